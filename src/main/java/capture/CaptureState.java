/*
 * Holds a mutable reference to a pending future, with no synchronisation.
 */
package capture;

import java.util.concurrent.Future;

public class CaptureState {
    public Future<?> pendingFuture;
}
