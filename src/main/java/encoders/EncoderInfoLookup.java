/*
 * Holds the default Mapper that finds encoder capabilities for a config's media type.
 */
package encoders;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import camerabase.Mapper;
import encoderconfigs.EncoderConfigs;

public class EncoderInfoLookup {
    // Finds the first video encoder for the config's media type, or null.
    public static final Mapper DEFAULT_FINDER = config -> {
        // A config other than EncoderConfigs.Config throws ClassCastException here.
        String mime = ((EncoderConfigs.Config) config).mimeType;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                for (String type : info.getSupportedTypes()) {
                    // Type names are compared ignoring case; the first matching encoder in list
                    // order wins.
                    if (type.equalsIgnoreCase(mime)) {
                        return new EncoderInfo(info.getCapabilitiesForType(type).getVideoCapabilities());
                    }
                }
            }
        }
        return null;
    };
}
