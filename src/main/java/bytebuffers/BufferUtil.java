/*
 * Moves a buffer's position back to zero, leaving its limit unchanged.
 */
package bytebuffers;

import java.nio.ByteBuffer;

public class BufferUtil {
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer.position(0);
    }
}
