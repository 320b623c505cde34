package imagecapture;

public class JpegRequest {
    public final ImagePacket a;
    public final int b;

    public JpegRequest(ImagePacket a, int b) {
        this.a = a;
        this.b = b;
    }
}
