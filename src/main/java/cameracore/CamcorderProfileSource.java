/*
 * Looks up CamcorderProfile data by camera id and quality and repackages it as EncoderProfilesData
 * holding one video entry and no audio entries.
 */
package cameracore;

import android.media.CamcorderProfile;
import com.facebook.react.devsupport.x_2;
import java.util.List;

// The platform's recorder profiles of one camera as encoder profiles (8-bit SDR video).
public class CamcorderProfileSource implements x_2 {
    /**
     * Indexed by the profile's videoCodec; index 0 has no media type, so a codec of 0 yields null.
     */
    private static final String[] MEDIA_TYPES =
            {null, "video/3gpp", "video/avc", "video/mp4v-es", "video/x-vnd.on2.vp8", "video/hevc"};
    private final int cameraId;

    public CamcorderProfileSource(int cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public boolean k(int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public EncoderProfiles G(int quality) {
        CamcorderProfile p = CamcorderProfile.get(cameraId, quality);
        if (p == null) {
            return null;
        }
        // Codecs past the table, such as 6, get a null media type; codec 2 gives video/avc.
        String type = p.videoCodec < MEDIA_TYPES.length ? MEDIA_TYPES[p.videoCodec] : null;
        return EncoderProfilesData.create(p.duration, p.fileFormat, List.of(),
                List.of(new VideoProfileInfo(p.videoCodec, type, p.videoBitRate, p.videoFrameRate,
                        p.videoFrameWidth, p.videoFrameHeight, -1, 8, 1, 0)));
    }
}
