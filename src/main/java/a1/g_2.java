package a1;

import android.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class g_2 {
    public final ExifInterface a;

    public g_2(InputStream in) throws IOException {
        a = new ExifInterface(in);
    }
}
