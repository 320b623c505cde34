package encoder;

public class VideoEncoderSession {
    public final EncoderImpl a;

    public VideoEncoderSession(EncoderImpl a) {
        this.a = a;
    }

    public void n() {
        a.d();
    }
}
