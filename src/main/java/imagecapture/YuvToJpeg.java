/*
 * Converts the cropped region of a three-plane YUV image to ARGB pixels one at a time, then has an
 * Android Bitmap compress them to JPEG bytes; a runtime failure anywhere, such as an out-of-range
 * buffer read, becomes a CodecFailedException.
 */
package imagecapture;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class YuvToJpeg {
    public static byte[] convert(PlanarImage image, Rect crop, int quality, int rotationDegrees) throws CodecFailedException {
        PlanarImage.Plane[] p = image.getPlanes();
        int w = crop.width();
        int h = crop.height();
        int[] argb = new int[w * h];
        try {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int px = crop.left + x;
                    int py = crop.top + y;
                    int l = at(p[0], px, py);
                    // Chroma planes are read at half resolution in both directions and centred on
                    // zero; e.g. pixel (5,3) reads chroma sample (2,1).
                    int u = at(p[1], px / 2, py / 2) - 128;
                    int v = at(p[2], px / 2, py / 2) - 128;
                    // Full-range BT.601 coefficients with alpha forced opaque; a grey pixel with l
                    // 128 and u, v 0 gives 0xff808080.
                    argb[y * w + x] = 0xff000000 | clamp(l + 1.402f * v) << 16
                            | clamp(l - 0.344f * u - 0.714f * v) << 8 | clamp(l + 1.772f * u);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new CodecFailedException("JPEG compression failed");
            }
            return out.toByteArray();
        } catch (RuntimeException e) {
            throw new CodecFailedException("YUV to JPEG failed: " + e);
        }
    }

    static int at(PlanarImage.Plane plane, int x, int y) {
        ByteBuffer b = plane.getBuffer();
        // Example: rowStride 640, pixelStride 2, x 3, y 1 reads index 646; the mask makes the byte
        // unsigned.
        return b.get(y * plane.rowStride + x * plane.pixelStride) & 0xff;
    }

    static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
