package Y1;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Object a = new Object();
    public boolean b;
    public Exception e;
    final List<Runnable> c = new ArrayList<>();

    public void c(Runnable continuation) {
        synchronized (a) {
            if (!b) {
                c.add(continuation);
                return;
            }
        }
        continuation.run();
    }

    public void e() {
        synchronized (a) {
            for (Runnable r : c) {
                r.run();
            }
            c.clear();
        }
    }
}
