/*
 * Handles the outcome of setting up an output surface. On success it casts the result to
 * SurfaceOutput and hands it to the Processor held in the holder's primary slot. On failure it
 * logs a warning, except for a cancellation.
 */
package outputcallbacks;

import android.util.Log;
import app.shared.MultiHolder;
import concurrent.ResultCallback;
import java.util.concurrent.CancellationException;
import surfaceprocessing.Processor;
import surfaceprocessing.SurfaceEdge;
import surfaceprocessing.SurfaceOutput;

public class OutputCallback implements ResultCallback {
    private final MultiHolder holder;

    public OutputCallback(int kind, MultiHolder holder, SurfaceEdge edge, boolean flag) {
        this.holder = holder;
    }

    /**
     * Throws ClassCastException if primary is not a Processor or the result is not a
     * SurfaceOutput.
     */
    @Override
    public void onResult(Object result) {
        ((Processor) holder.primary).onOutputSurface((SurfaceOutput) result);
    }

    @Override
    public void onFailure(Throwable t) {
        // A closed edge cancels its surface; that is not an error.
        if (!(t instanceof CancellationException)) {
            Log.w("SurfaceProcessorNode", "Failed to set up an output", t);
        }
    }
}
