// Stand-in for a React Native dev-support type (obfuscated name x_2) that both helper files pass around.
package com.facebook.react.devsupport;

public interface x_2 {
    boolean k(int quality);

    cameracore.EncoderProfiles G(int quality);
}
