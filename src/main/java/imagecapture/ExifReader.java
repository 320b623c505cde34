package imagecapture;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class ExifReader {
    public final ExifInterface a;

    public ExifReader(InputStream in) throws IOException {
        a = new ExifInterface(in);
    }
}
