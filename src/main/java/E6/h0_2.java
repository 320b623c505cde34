package E6;

import android.util.Log;

public class h0_2 {
    public static void g(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
