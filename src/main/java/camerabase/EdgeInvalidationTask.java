/*
 * Runnable that defers holder.sendSurfaceOutput with a captured edge and map entry until it runs.
 */
package camerabase;

import app.shared.MultiHolder;
import java.util.Map;
import surfaceprocessing.SurfaceEdge;

public class EdgeInvalidationTask implements Runnable {
    private final MultiHolder holder;
    private final SurfaceEdge input;
    private final Map.Entry<?, ?> entry;

    /**
     * The edge and entry are kept by reference, so later changes to them are seen at run time.
     */
    public EdgeInvalidationTask(MultiHolder holder, SurfaceEdge input, Map.Entry<?, ?> entry, int kind) {
        this.holder = holder;
        this.input = input;
        this.entry = entry;
    }

    @Override
    public void run() {
        holder.sendSurfaceOutput(input, entry);
    }
}
