package audio;

import android.util.Range;

public class AudioSpec {
    public static final Range<Integer> g = new Range<>(-1, -1);
    public final int a;
    public final int b;
    public final int e;
    public final Range<Integer> d;

    public AudioSpec(int source, int format, int channels, Range<Integer> sampleRates) {
        a = source;
        b = format;
        e = channels;
        d = sampleRates;
    }
}
