/*
 * Wraps a bitmap in a Resource, or returns null when the bitmap is null.
 */
package transcode;

import android.graphics.Bitmap;

public class BitmapResource {
    public static Resource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new Resource(bitmap);
    }
}
