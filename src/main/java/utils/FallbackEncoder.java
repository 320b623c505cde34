/*
 * Encoder used when no registered encoder matches. It always throws EncodingFailure naming the
 * value's class, and a null value fails with NullPointerException instead.
 */
package utils;

import encoding.EncoderBase;
import encoding.EncodingFailure;

public class FallbackEncoder implements EncoderBase {
    @Override
    public void encode(Object value, ProtoEncoderContext context) {
        throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
