/*
 * Runnable that closes the OutputMap stored in the holder's tertiary slot by calling EdgeCloser's
 * run directly; a null slot makes run do nothing.
 */
package deferred;

import app.shared.MultiHolder;
import surfaceprocessing.EdgeCloser;
import surfaceprocessing.OutputMap;

public class DeferredAction implements Runnable {
    private final MultiHolder holder;

    public DeferredAction(int kind, MultiHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        OutputMap outputs = (OutputMap) holder.tertiary;
        if (outputs != null) {
            new EdgeCloser(0, outputs).run();
        }
    }
}
