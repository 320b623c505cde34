package bolts;

import java.util.ArrayList;
import java.util.List;

public class BoltsTask {
    public final Object a = new Object();
    public boolean b;
    public Exception e;
    public final List<Runnable> c = new ArrayList<>();

    public void e() {
        synchronized (a) {
            for (Runnable r : c) {
                r.run();
            }
            c.clear();
        }
    }
}
