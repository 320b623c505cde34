package r2;

import android.graphics.Bitmap;
import k2.x_2;

public class c_2 {
    public static x_2 b(Bitmap bitmap, l2.a_2 pool) {
        return bitmap == null ? null : new x_2(bitmap);
    }
}
