/*
 * Wraps an ExifReader so image packets can carry EXIF metadata.
 */
package imagecapture;

public class Exif {
    public final ExifReader reader;

    public Exif(ExifReader reader) {
        this.reader = reader;
    }
}
