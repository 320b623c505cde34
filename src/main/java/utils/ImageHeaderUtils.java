/*
 * Asks each header parser in turn for the image type of a buffer and returns the first answer that
 * is not UNKNOWN. It returns UNKNOWN for a null buffer or when no parser recognises the data.
 */
package utils;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import imageheaders.HeaderParser;
import java.nio.ByteBuffer;
import java.util.List;

public class ImageHeaderUtils {
    public static ImageType getType(List<HeaderParser> parsers, ByteBuffer buffer) {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        for (HeaderParser parser : parsers) {
            try {
                ImageType type = parser.getType(buffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinding in finally puts the buffer back at position 0 for the next parser or
                // the caller, even after a parser throws.
                buffer.position(0);
            }
        }
        return ImageType.UNKNOWN;
    }
}
