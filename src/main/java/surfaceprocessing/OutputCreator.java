/*
 * Turns a delivered surface into a SurfaceOutput that carries the configured format, the edge's
 * sensor-to-buffer matrix and the output info. It returns the output as an already completed
 * stage, which fits it for use as a thenCompose step after a surface future.
 */
package surfaceprocessing;

import android.view.Surface;
import camerabase.SurfaceOutputInfo;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

public class OutputCreator implements Function<Object, CompletionStage<Object>> {
    private final int format;
    private final SurfaceEdge edge;
    private final SurfaceOutputInfo info;

    public OutputCreator(int format, SurfaceEdge edge, SettableSurface surface, SurfaceOutputInfo info, Object extra) {
        this.format = format;
        this.edge = edge;
        this.info = info;
    }

    @Override
    public CompletionStage<Object> apply(Object surface) {
        // The cast throws ClassCastException if the stage delivered something other than a
        // Surface.
        return CompletableFuture.completedFuture(
                new SurfaceOutput((Surface) surface, format, edge.sensorToBufferTransform, info));
    }
}
