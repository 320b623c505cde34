/*
 * Immutable carrier for one captured image: data, EXIF, format, size, crop rectangle, rotation in
 * degrees, sensor-to-buffer transform and capture result.
 */
package imagecapture;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public class ImagePacket {
    /**
     * Held as Object, so a consumer must know the concrete type that goes with the format before
     * casting.
     */
    public final Object data;
    public final Exif exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final Object captureResult;

    public ImagePacket(Object data, Exif exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix sensorToBufferTransform, Object captureResult) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.captureResult = captureResult;
    }
}
