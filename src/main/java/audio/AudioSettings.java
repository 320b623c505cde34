package audio;

import java.util.List;

public class AudioSettings {
    public static final List<Integer> e = List.of(8000, 11025, 16000, 22050, 24000, 32000, 44100, 48000);
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public AudioSettings(int source, int sampleRate, int channels, int format) {
        a = source;
        b = sampleRate;
        c = channels;
        d = format;
    }
}
