// Stand-in for CameraX's SmallDisplaySizeQuirk: models whose reported display size is too small.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Set;

public final class SmallDisplaySizeQuirk {
    private static final Set<String> MODELS = Set.of("REDMI NOTE 8", "REDMI NOTE 7", "SM-A207M");

    public static boolean load() {
        return MODELS.contains(Build.MODEL.toUpperCase());
    }
}
