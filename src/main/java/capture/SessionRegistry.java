/*
 * Tracks live session handles in creation order under one lock.
 */
package capture;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SessionRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet<SessionHandle> trackedSessions = new LinkedHashSet<>();

    public ArrayList<SessionHandle> getSessions() {
        synchronized (lock) {
            // Copies under the lock, so callers iterate without holding it.
            return new ArrayList<>(trackedSessions);
        }
    }
}
