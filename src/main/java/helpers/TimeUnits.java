package helpers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeUnits {
    // Unit names in any case, singular or plural ("day", "Hours", "MINUTES"). Null or an unknown
    // name throws IllegalArgumentException.
    public static TimeUnit parse(String name) {
        String upper = String.valueOf(name).toUpperCase(Locale.ROOT);
        return TimeUnit.valueOf(upper.endsWith("S") ? upper : upper + "S");
    }
}
