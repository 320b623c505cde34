/*
 * Immutable bundle of an output Surface with its format, transform matrix and output info.
 * OutputCreator builds it once a surface arrives, and Processor collects it.
 */
package surfaceprocessing;

import android.graphics.Matrix;
import android.view.Surface;
import camerabase.SurfaceOutputInfo;

public class SurfaceOutput {
    public final Surface surface;
    public final int format;
    public final Matrix transform;
    public final SurfaceOutputInfo info;

    public SurfaceOutput(Surface surface, int format, Matrix transform, SurfaceOutputInfo info) {
        this.surface = surface;
        this.format = format;
        this.transform = transform;
        this.info = info;
    }
}
