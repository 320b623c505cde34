/*
 * Requested audio parameters, where -1 fields are later resolved by AudioSettingsDefaults.
 */
package audio;

import android.util.Range;

public class AudioSpec {
    /**
     * The (-1, -1) range marks an automatic sample rate, not real bounds.
     */
    public static final Range<Integer> SAMPLE_RATE_RANGE_AUTO = new Range<>(-1, -1);
    public final int source;
    public final int format;
    public final int channelCount;
    public final Range<Integer> sampleRate;

    public AudioSpec(int source, int format, int channels, Range<Integer> sampleRates) {
        this.source = source;
        this.format = format;
        channelCount = channels;
        sampleRate = sampleRates;
    }
}
