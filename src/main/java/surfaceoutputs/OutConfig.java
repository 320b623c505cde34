/*
 * Holds the settings for one output stream as final fields fixed by the constructor: target bits,
 * format, crop rectangle, size, rotation and mirroring. It keeps Object equality, so as a map key
 * each instance matches only itself.
 */
package surfaceoutputs;

import android.graphics.Rect;
import android.util.Size;

public class OutConfig {
    public final int targets;
    public final int format;
    public final Rect cropRect;
    public final Size size;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutConfig(int targets, int format, Rect cropRect, Size size, int rotationDegrees, boolean mirroring) {
        this.targets = targets;
        this.format = format;
        this.cropRect = cropRect;
        this.size = size;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
