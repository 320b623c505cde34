/*
 * Immutable EncoderProfiles value, built only through create, which copies both profile lists.
 */
package cameracore;

import java.util.List;

public class EncoderProfilesData implements EncoderProfiles {
    private final int duration;
    private final int fileFormat;
    private final List<?> audio;
    private final List<VideoProfileInfo> video;

    /**
     * Private so every instance goes through create and holds copied lists.
     */
    private EncoderProfilesData(int duration, int fileFormat, List<?> audio, List<VideoProfileInfo> video) {
        this.duration = duration;
        this.fileFormat = fileFormat;
        this.audio = audio;
        this.video = video;
    }

    public static EncoderProfiles create(int duration, int fileFormat, List<?> audio, List<VideoProfileInfo> video) {
        // List.copyOf gives unmodifiable snapshots, so later edits to the caller's lists are not
        // seen; a null list or element throws NullPointerException.
        return new EncoderProfilesData(duration, fileFormat, List.copyOf(audio), List.copyOf(video));
    }

    public int defaultDurationSeconds() {
        return duration;
    }

    public int recommendedFileFormat() {
        return fileFormat;
    }

    public List<?> audioProfiles() {
        return audio;
    }

    public List<VideoProfileInfo> videoProfiles() {
        return video;
    }
}
