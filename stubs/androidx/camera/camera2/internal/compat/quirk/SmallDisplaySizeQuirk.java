// Stand-in for CameraX's SmallDisplaySizeQuirk: models whose reported display size is too small.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Set;

public final class SmallDisplaySizeQuirk {
    // Placeholder list: the affected devices are not known here.
    private static final Set<String> MODELS = Set.of("SMALL-DISPLAY-PHONE");

    public static boolean load() {
        return MODELS.contains(Build.MODEL.toUpperCase());
    }
}
