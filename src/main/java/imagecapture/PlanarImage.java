/*
 * Multi-plane image as read by YuvToJpeg: each plane is a byte buffer plus the row and pixel
 * strides that locate a sample.
 */
package imagecapture;

import java.nio.ByteBuffer;

public class PlanarImage {
    public final Plane[] planes;

    /**
     * An array passed in directly is kept as is, so later changes to it show through getPlanes.
     */
    public PlanarImage(Plane... planes) {
        this.planes = planes;
    }

    public Plane[] getPlanes() {
        return planes;
    }

    public static class Plane {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        public Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
