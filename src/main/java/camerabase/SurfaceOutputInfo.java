/*
 * Immutable record of a surface output: input size, crop rectangle, camera, rotation in degrees
 * and mirroring flag.
 */
package camerabase;

import android.graphics.Rect;
import android.util.Size;
import cameracore.CameraHandle;

public class SurfaceOutputInfo {
    public final Size inputSize;
    public final Rect cropRect;
    public final CameraHandle camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    /**
     * Values are stored as given; the Rect is kept by reference, so changing it later changes this
     * info.
     */
    public SurfaceOutputInfo(Size inputSize, Rect cropRect, CameraHandle camera, int rotationDegrees, boolean mirroring) {
        this.inputSize = inputSize;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
