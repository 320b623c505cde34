// Stand-in for CameraX's SmallDisplaySizeQuirk: models whose reported display size is too small.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Locale;
import java.util.Set;

public final class SmallDisplaySizeQuirk {
    /**
     * Only model names are kept here, while CameraX's quirk maps each listed model to a display
     * size.
     */
    private static final Set<String> MODELS = Set.of("REDMI NOTE 8", "REDMI NOTE 7", "REDMI NOTE 7S", "REDMI Y3",
            "SM-A207M", "SM-A127F", "SM-A536E", "SM-A045M", "SM-A146U", "SM-G960U1", "SM-A137F", "SM-A037F", "SM-A125M",
            "220233L2I", "V2149", "V2029", "VIVO 1920", "VIVO 1816", "CPH2223", "CPH1901", "CPH1909", "NOKIA 4.2",
            "NOKIA 2.4", "INFINIX X6817", "INFINIX X670");

    public static boolean load() {
        return MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
