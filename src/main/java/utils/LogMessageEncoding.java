/*
 * Writes a LogMessage as protobuf field 1 for the time, field 2 for the source and field 3 for the
 * detail. A zero time, or a null source or detail, is left out.
 */
package utils;

import encoding.ObjectEncoding;
import java.io.IOException;

public class LogMessageEncoding implements ObjectEncoding {
    @Override
    public void encode(Object value, ProtoEncoderContext context) throws IOException {
        LogMessage message = (LogMessage) value;
        context.add(1, message.timeMs).add(2, message.source).add(3, message.detail);
    }
}
