package imagecapture;

import java.nio.ByteBuffer;

public class PlanarImage {
    public final c[] p;

    public PlanarImage(c... planes) {
        p = planes;
    }

    public c[] i() {
        return p;
    }

    public static class c {
        public final ByteBuffer a;
        public final int b;
        public final int c;

        public c(ByteBuffer buffer, int rowStride, int pixelStride) {
            a = buffer;
            b = rowStride;
            c = pixelStride;
        }

        public ByteBuffer q() {
            return a;
        }
    }
}
