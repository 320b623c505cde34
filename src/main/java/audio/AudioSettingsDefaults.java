/*
 * Resolves an AudioSpec's unset (-1) fields to defaults and fits a preferred rate into a range.
 */
package audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.util.Range;

public class AudioSettingsDefaults {
    public static int resolveAudioSource(AudioSpec spec) {
        return spec.source == -1 ? MediaRecorder.AudioSource.CAMCORDER : spec.source;
    }

    public static int resolveAudioFormat(AudioSpec spec) {
        return spec.format == -1 ? AudioFormat.ENCODING_PCM_16BIT : spec.format;
    }

    public static int resolveSampleRate(Range<Integer> range, int channels, int format, Integer preferred) {
        // With range [8000, 48000], 96000 becomes 48000 and 16000 stays 16000.
        return range.clamp(preferred);
    }
}
