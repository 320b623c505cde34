/*
 * add with a long writes a tag and a varint. add with an object writes a tag, a length and the
 * bytes: strings become UTF-8, byte arrays go as they are, and other objects are encoded by the
 * encoder registered for their class into a nested context. Each call returns this, so the fields
 * appear in the stream in call order.
 */
package utils;

import encoding.ObjectEncoding;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Writes protobuf wire format: varints (wire type 0) and length-delimited strings, bytes and messages (type 2).
public class ProtoEncoderContext {
    private final OutputStream out;
    private final Map<Class<?>, ObjectEncoding> encoders;
    private final FallbackEncoder fallback;

    public ProtoEncoderContext(OutputStream out, Map<Class<?>, ObjectEncoding> encoders,
            Map<Class<?>, Object> valueEncoders, FallbackEncoder fallback) {
        this.out = out;
        this.encoders = encoders;
        this.fallback = fallback;
    }

    public ProtoEncoderContext add(int field, long value) throws IOException {
        // Zero is omitted, like a default scalar in protobuf. A negative value is written as a
        // ten-byte varint, because the shift in writeVarint is unsigned.
        if (value != 0) {
            // The tag is field << 3 with wire type 0, so field 1 gives 0x08.
            writeVarint(field << 3);
            writeVarint(value);
        }
        return this;
    }

    public ProtoEncoderContext add(int field, Object value) throws IOException {
        // A null writes nothing, so the field is absent from the output.
        if (value == null) {
            return this;
        }
        byte[] bytes;
        // An empty string or array still writes its tag and a zero length, unlike a zero long.
        if (value instanceof CharSequence) {
            bytes = value.toString().getBytes(StandardCharsets.UTF_8);
        } else if (value instanceof byte[]) {
            bytes = (byte[]) value;
        } else {
            // Nested messages are encoded first so their length can be written ahead of them.
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            ProtoEncoderContext context = new ProtoEncoderContext(nested, encoders, null, fallback);
            // The lookup is by exact class, so a subclass of a registered type goes to the
            // fallback.
            ObjectEncoding encoder = encoders.get(value.getClass());
            if (encoder == null) {
                fallback.encode(value, context);
            } else {
                encoder.encode(value, context);
            }
            bytes = nested.toByteArray();
        }
        // For example, field 3 gives the tag (3 << 3) | 2 = 26, so a five-byte string writes 0x1A,
        // then 0x05, then its bytes.
        writeVarint((field << 3) | 2);
        writeVarint(bytes.length);
        out.write(bytes);
        return this;
    }

    private void writeVarint(long value) throws IOException {
        // Writes seven bits at a time, low bits first, and sets the high bit while more bytes
        // follow. For example, 300 becomes 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        // The last byte has its high bit clear, which marks the end of the varint.
        out.write((int) value);
    }
}
