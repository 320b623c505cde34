package transcode;

import android.graphics.Bitmap;

public class BitmapResource {
    public static Resource b(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new Resource(bitmap);
    }
}
