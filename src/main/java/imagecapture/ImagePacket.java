package imagecapture;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public class ImagePacket {
    public final Object a;
    public final Exif b;
    public final int c;
    public final Size d;
    public final Rect e;
    public final int f;
    public final Matrix g;
    public final Object h;

    public ImagePacket(Object a, Exif b, int c, Size d, Rect e, int f, Matrix g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
