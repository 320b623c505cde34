/*
 * Immutable audio capture settings: source, sample rate, channel count and encoding format.
 */
package audio;

import java.util.List;

public class AudioSettings {
    /**
     * Unmodifiable list of common sample rates in hertz, ascending from 8000 to 48000.
     */
    public static final List<Integer> COMMON_SAMPLE_RATES = List.of(8000, 11025, 16000, 22050, 24000, 32000, 44100, 48000);
    public final int audioSource;
    public final int sampleRate;
    public final int channelCount;
    public final int audioFormat;

    public AudioSettings(int source, int sampleRate, int channels, int format) {
        audioSource = source;
        this.sampleRate = sampleRate;
        channelCount = channels;
        audioFormat = format;
    }
}
