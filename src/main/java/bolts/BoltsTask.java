/*
 * Holds completion state and pending continuations guarded by one lock object.
 */
package bolts;

import java.util.ArrayList;
import java.util.List;

public class BoltsTask {
    public final Object lock = new Object();
    public boolean complete;
    public Exception error;
    public final List<Runnable> continuations = new ArrayList<>();

    public void runContinuations() {
        synchronized (lock) {
            // A throwing continuation stops the loop and leaves the list uncleared.
            for (Runnable r : continuations) {
                r.run();
            }
            continuations.clear();
        }
    }
}
