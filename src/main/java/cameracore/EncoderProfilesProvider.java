/*
 * Reports whether a quality has profiles and returns them for a quality.
 */
package cameracore;

public interface EncoderProfilesProvider {
    EncoderProfiles getEncoderProfiles(int quality);

    boolean hasProfile(int quality);
}
