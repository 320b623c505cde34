// Stand-in for the animation library's frame decoder: decodes the first frame's encoded bytes with BitmapFactory.
package com.github.penfeizhou.animation.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;

public class d_2 {
    final byte[] frameBytes;

    public d_2(byte[] frameBytes) {
        this.frameBytes = frameBytes;
    }

    public Bitmap e() throws IOException {
        Bitmap b = BitmapFactory.decodeByteArray(frameBytes, 0, frameBytes.length);
        if (b == null) {
            throw new IOException("Cannot decode the first frame");
        }
        return b;
    }
}
