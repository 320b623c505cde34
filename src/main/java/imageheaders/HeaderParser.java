/*
 * Both methods read a duplicate of the buffer by absolute index, so the caller's position is left
 * alone; getOrientation first confirms JPEG through getType, then copies the EXIF segment into a
 * pooled byte array before parsing it.
 */
package imageheaders;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import pools.BytePool;

// Reads the image format and the EXIF orientation from the header bytes, starting at index 0.
public class HeaderParser {
    public ImageType getType(ByteBuffer buffer) {
        ByteBuffer b = buffer.duplicate();
        int n = b.limit();
        if (n >= 3 && u8(b, 0) == 0xFF && u8(b, 1) == 0xD8 && u8(b, 2) == 0xFF) {
            return ImageType.JPEG;
        }
        // Eight-byte PNG signature; byte 25 is the IHDR colour type, and types 3 and above are
        // reported as PNG_A.
        if (n >= 26 && b.getLong(0) == 0x89504E470D0A1A0AL) {
            return u8(b, 25) >= 3 ? ImageType.PNG_A : ImageType.PNG;
        }
        if (is(b, 0, "GIF")) {
            return ImageType.GIF;
        }
        if (n >= 25 && is(b, 0, "RIFF") && is(b, 8, "WEBP")) {
            if (is(b, 12, "VP8 ")) {
                return ImageType.WEBP;
            }
            // VP8X keeps its alpha flag in byte 20, VP8L in bit 28 of the size word at 21.
            int flags = is(b, 12, "VP8X") ? u8(b, 20) : is(b, 12, "VP8L") ? u8(b, 24) : -1;
            if (flags >= 0) {
                return (flags & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
            }
        }
        return ImageType.UNKNOWN;
    }

    // Walks the JPEG segments to the APP1 EXIF block and reads tag 0x0112 of IFD0; -1 if absent.
    public int getOrientation(ByteBuffer buffer, BytePool pool) {
        if (getType(buffer) != ImageType.JPEG) {
            return -1;
        }
        ByteBuffer b = buffer.duplicate();
        int i = 2;
        while (i + 4 <= b.limit() && u8(b, i) == 0xFF) {
            int marker = u8(b, i + 1);
            // The length field counts its own two bytes; e.g. 0x0010 leaves 14 payload bytes,
            // starting right after the four-byte marker and length.
            int length = (b.getShort(i + 2) & 0xFFFF) - 2;
            i += 4;
            // Start of scan or end of image means no EXIF can follow; a length past the limit
            // means a truncated file.
            if (marker == 0xDA || marker == 0xD9 || i + length > b.limit()) {
                return -1;
            }
            if (marker == 0xE1 && is(b, i, "Exif\0\0")) {
                BytePool arrays = pool != null ? pool : new BytePool();
                byte[] segment = arrays.get(length);
                b.position(i);
                b.get(segment, 0, length);
                try {
                    // Wrapping with length stops reads at the segment's end even if the pooled
                    // array is longer; finally returns the array to the pool on every exit.
                    return readExif(ByteBuffer.wrap(segment, 0, length));
                } finally {
                    arrays.put(segment);
                }
            }
            i += length;
        }
        return -1;
    }

    private static int readExif(ByteBuffer exif) {
        try {
            // Bytes 6 to 13 hold the TIFF header; II reads the same in either byte order, so this
            // test works before the order is set.
            exif.order(exif.getShort(6) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
            if (exif.getShort(8) != 0x2A) {
                return -1;
            }
            // The IFD0 offset counts from the TIFF header at 6; each entry is 12 bytes, with the
            // short value at entry plus 8.
            int ifd = 6 + exif.getInt(10);
            int count = exif.getShort(ifd);
            for (int e = 0; e < count; e++) {
                int entry = ifd + 2 + e * 12;
                if (exif.getShort(entry) == 0x0112) {
                    return exif.getShort(entry + 8);
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // A truncated block has no readable orientation.
        }
        return -1;
    }

    private static int u8(ByteBuffer b, int i) {
        return b.get(i) & 0xFF;
    }

    private static boolean is(ByteBuffer b, int i, String s) {
        if (i + s.length() > b.limit()) {
            return false;
        }
        for (int k = 0; k < s.length(); k++) {
            if (u8(b, i + k) != s.charAt(k)) {
                return false;
            }
        }
        return true;
    }
}
