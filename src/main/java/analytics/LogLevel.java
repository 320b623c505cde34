package analytics;

import android.util.Log;
import java.util.Arrays;

public class LogLevel {
    final int p;

    public LogLevel(int priority) {
        p = priority;
    }

    void a(String message, Object... args) {
        Log.println(p, "Measurement", args.length == 0 ? message : message + ": " + Arrays.toString(args));
    }

    public void b(String message) {
        a(message);
    }

    public void c(Object arg, String message) {
        a(message, arg);
    }

    public void d(String message, Object a1, Object a2) {
        a(message, a1, a2);
    }

    public void e(String message, Object a1, Object a2, Object a3) {
        a(message, a1, a2, a3);
    }
}
