/*
 * Collects audio settings field by field, with -1 meaning unset.
 */
package audio;

public class AudioSettingsBuilder {
    public int audioSource = -1;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int audioFormat = -1;

    public AudioSettings build() {
        // A builder whose sampleRate is still -1 throws here instead of producing settings.
        if (audioSource == -1 || sampleRate == -1 || channelCount == -1 || audioFormat == -1) {
            throw new IllegalStateException("Missing audio settings");
        }
        return new AudioSettings(audioSource, sampleRate, channelCount, audioFormat);
    }
}
