package imagecapture;

public class Exif {
    public final ExifReader a;

    public Exif(ExifReader a) {
        this.a = a;
    }
}
