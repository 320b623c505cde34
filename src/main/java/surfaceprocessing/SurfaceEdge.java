/*
 * Links a surface producer to a consumer. It keeps the stream settings and transform, and it hands
 * out SurfaceRequests bound to its current SettableSurface. invalidate swaps that surface for a
 * new one and then notifies the invalidation listeners, so they can request a fresh surface. close
 * is one-way: it cancels the pending surface, runs the close listeners on the first call only, and
 * makes any later invalidate throw.
 */
package surfaceprocessing;

import android.graphics.Matrix;
import android.graphics.Rect;
import cameracore.CameraHandle;
import java.util.ArrayList;
import java.util.List;

public class SurfaceEdge {
    public final StreamSettings streamSettings;
    public final Matrix sensorToBufferTransform;
    public final boolean hasCameraTransform;
    public final int rotationDegrees;
    public final boolean mirroring;
    public final List<Runnable> closeListeners = new ArrayList<>();
    private final List<Runnable> invalidatedListeners = new ArrayList<>();
    /**
     * Replaced by invalidate. Requests created earlier keep the old instance, so a surface they
     * provide never reaches requests created after the swap.
     */
    public SettableSurface settableSurface = new SettableSurface();
    /**
     * Reset to false by invalidate, so that a new consumer can be linked.
     */
    public boolean consumerLinked;
    private boolean closed;

    public SurfaceEdge(int targets, int format, StreamSettings streamSettings, Matrix sensorToBufferTransform,
            boolean hasCameraTransform, Rect cropRect, int rotationDegrees, int targetRotation, boolean mirroring) {
        this.streamSettings = streamSettings;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.hasCameraTransform = hasCameraTransform;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    public SurfaceRequest createSurfaceRequest(CameraHandle camera, boolean primary) {
        return new SurfaceRequest(streamSettings.resolution, settableSurface);
    }

    public void addOnInvalidatedListener(Runnable listener) {
        invalidatedListeners.add(listener);
    }

    // Drops the current surface and the consumer, so the listeners can link a new one.
    public void invalidate() {
        checkNotClosed();
        // The new surface must be in place before the listeners run, because they may call
        // createSurfaceRequest and must get a request bound to it.
        settableSurface = new SettableSurface();
        consumerLinked = false;
        for (Runnable listener : invalidatedListeners) {
            listener.run();
        }
    }

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    public void close() {
        if (!closed) {
            closed = true;
            // cancel(false) completes a still pending future with a CancellationException. It has
            // no effect if a surface was already provided.
            settableSurface.surfaceFuture().cancel(false);
            for (Runnable listener : closeListeners) {
                listener.run();
            }
        }
    }
}
