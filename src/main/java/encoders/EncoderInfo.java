/*
 * Wraps a codec's VideoCapabilities to answer size support and give the bitrate range, which
 * Android reports in bits per second.
 */
package encoders;

import android.media.MediaCodecInfo.VideoCapabilities;
import android.util.Range;

public class EncoderInfo {
    private final VideoCapabilities capabilities;

    public EncoderInfo(VideoCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean isSizeSupported(int width, int height) {
        return capabilities.isSizeSupported(width, height);
    }

    public Range<Integer> supportedBitrateRange() {
        return capabilities.getBitrateRange();
    }
}
