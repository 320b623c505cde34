/*
 * Builds encoder Configs from a video profile's media type and bitrate; the package-private
 * constructor keeps creation inside this package.
 */
package encoderconfigs;

import cameracore.VideoProfileInfo;

public class EncoderConfigs {
    public static Config fromProfile(VideoProfileInfo profile) {
        return new Config(profile.mediaType, profile.bitrate);
    }

    public static class Config {
        public final String mimeType;
        public final int bitrate;

        Config(String mimeType, int bitrate) {
            this.mimeType = mimeType;
            this.bitrate = bitrate;
        }
    }
}
