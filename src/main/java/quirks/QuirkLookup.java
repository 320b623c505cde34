/*
 * Answers get for two quirk classes by running that quirk's static load check, returning a new
 * instance when the check is true and null otherwise. Any other class gets null.
 */
package quirks;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

// Device quirks, decided from android.os.Build on each lookup.
public final class QuirkLookup {
    /**
     * One shared instance is enough because the lookup has no fields.
     */
    public static final QuirkLookup deviceQuirks = new QuirkLookup();

    public Object get(Class<?> quirkClass) {
        if (quirkClass == SmallDisplaySizeQuirk.class) {
            return SmallDisplaySizeQuirk.load() ? new SmallDisplaySizeQuirk() : null;
        }
        if (quirkClass == ExtraCroppingQuirk.class) {
            return ExtraCroppingQuirk.load() ? new ExtraCroppingQuirk() : null;
        }
        return null;
    }
}
