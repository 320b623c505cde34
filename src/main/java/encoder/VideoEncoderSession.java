/*
 * Session wrapper; terminateNow releases the encoder at once, so later queuing throws.
 */
package encoder;

public class VideoEncoderSession {
    public final EncoderImpl encoder;

    public VideoEncoderSession(EncoderImpl encoder) {
        this.encoder = encoder;
    }

    public void terminateNow() {
        encoder.release();
    }
}
