/*
 * Asks a producer for a surface at a given resolution and routes the answer into the
 * SettableSurface it was created with. provideSurface completes that future normally, and
 * willNotProvideSurface completes it exceptionally. A future completes only once, so only the
 * first answer counts.
 */
package surfaceprocessing;

import android.util.Size;
import android.view.Surface;

public class SurfaceRequest {
    public final Size resolution;
    private final SettableSurface target;

    public SurfaceRequest(Size resolution, SettableSurface target) {
        this.resolution = resolution;
        this.target = target;
    }

    public void provideSurface(Surface surface) {
        target.surfaceFuture().complete(surface);
    }

    public void willNotProvideSurface() {
        target.surfaceFuture().completeExceptionally(new IllegalStateException("No surface will be provided"));
    }
}
