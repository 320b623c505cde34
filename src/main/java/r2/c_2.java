package r2;

import android.graphics.Bitmap;
import k2.x_2;

public class c_2 extends x_2 {
    final l2.a_2 b;

    c_2(Bitmap bitmap, l2.a_2 pool) {
        super(bitmap);
        b = pool;
    }

    public static x_2 b(Bitmap bitmap, l2.a_2 pool) {
        return bitmap == null ? null : new c_2(bitmap, pool);
    }

    public void c() {
        b.b((Bitmap) a);
    }
}
