// Stand-in for CameraX's ExtraCroppingQuirk: Samsung models whose camera output is cropped more than asked.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Set;

public final class ExtraCroppingQuirk {
    private static final Set<String> MODELS = Set.of("SM-T580", "SM-J710MN", "SM-A320FL", "SM-G570M", "SM-G610F", "SM-G610M");

    public static boolean load() {
        return "samsung".equalsIgnoreCase(Build.BRAND) && MODELS.contains(Build.MODEL.toUpperCase());
    }
}
