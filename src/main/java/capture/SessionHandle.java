/*
 * A capture session handle holding its surfaces and close signal, which registers itself with a
 * SessionRegistry.
 */
package capture;

import surfaces.HeldSurface;

import java.util.List;

public final class SessionHandle {
    public final Object lock = new Object();
    public List<HeldSurface> heldSurfaces;
    public final CloseSignal closeSignal = new CloseSignal();
    public final SessionRegistry sessionRegistry;

    public SessionHandle(SessionRegistry sessionRegistry, List<HeldSurface> heldSurfaces) {
        this.sessionRegistry = sessionRegistry;
        this.heldSurfaces = heldSurfaces;
        // All fields are set before this point, so a thread that later reads the registry under
        // its lock finds them filled.
        synchronized (sessionRegistry.lock) {
            sessionRegistry.trackedSessions.add(this);
        }
    }
}
