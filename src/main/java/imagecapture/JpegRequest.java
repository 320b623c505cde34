/*
 * Pairs one image packet with the quality to use when encoding it as JPEG.
 */
package imagecapture;

public class JpegRequest {
    public final ImagePacket packet;
    public final int quality;

    public JpegRequest(ImagePacket packet, int quality) {
        this.packet = packet;
        this.quality = quality;
    }
}
