/*
 * Reads a ByteBuffer as an InputStream, advancing the buffer's own position as bytes are consumed.
 */
package bytebuffers;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class BufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // Masking returns bytes as 0 to 255, so byte 0xFF reads as 255, not -1.
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        // An empty buffer gives -1 even for zero length.
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }
}
