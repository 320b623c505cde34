/*
 * Abstraction over an image input that reports its format and EXIF orientation and decodes it to a
 * Bitmap with given options.
 */
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.io.IOException;

public interface ImageSource {
    ImageType getImageType() throws IOException;

    int readOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    // Release hook; nothing to release by default.
    void onDestroy();
}
