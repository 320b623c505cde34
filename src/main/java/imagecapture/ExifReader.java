/*
 * Builds an Android ExifInterface from a stream when constructed; read failures surface as
 * IOException.
 */
package imagecapture;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class ExifReader {
    public final ExifInterface exifInterface;

    public ExifReader(InputStream in) throws IOException {
        exifInterface = new ExifInterface(in);
    }
}
