// Stand-in for the animation library's frame decoder: decodes the first frame's encoded bytes with BitmapFactory.
package com.github.penfeizhou.animation.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;

public class d_2 {
    final byte[] a;

    public d_2(byte[] a) {
        this.a = a;
    }

    public Bitmap e() throws IOException {
        Bitmap b = BitmapFactory.decodeByteArray(a, 0, a.length);
        if (b == null) {
            throw new IOException("Cannot decode the first frame");
        }
        return b;
    }
}
