package audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.util.Range;

public class AudioSettingsDefaults {
    public static int a(AudioSpec spec) {
        return spec.a == -1 ? MediaRecorder.AudioSource.CAMCORDER : spec.a;
    }

    public static int b(AudioSpec spec) {
        return spec.b == -1 ? AudioFormat.ENCODING_PCM_16BIT : spec.b;
    }

    public static int d(Range<Integer> range, int channels, int format, Integer preferred) {
        return range.clamp(preferred);
    }
}
