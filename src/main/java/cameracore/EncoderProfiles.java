/*
 * Read-only view of duration, file format, and audio and video profiles.
 */
package cameracore;

import java.util.List;

public interface EncoderProfiles {
    int defaultDurationSeconds();

    int recommendedFileFormat();

    List<?> audioProfiles();

    List<VideoProfileInfo> videoProfiles();
}
