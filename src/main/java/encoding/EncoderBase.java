/*
 * Contract for writing a value into a ProtoEncoderContext, possibly throwing IOException.
 */
package encoding;

import java.io.IOException;
import utils.ProtoEncoderContext;

public interface EncoderBase {
    void encode(Object value, ProtoEncoderContext context) throws IOException;
}
