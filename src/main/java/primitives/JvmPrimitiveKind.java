/*
 * Maps a JVM primitive name such as "int" to its constant, and each constant to the PrimitiveKind
 * of the same name.
 */
package primitives;

import builtins.PrimitiveKind;
import java.util.Locale;

public enum JvmPrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    public static JvmPrimitiveKind forName(String jvmName) {
        // Locale.ROOT makes the upper-casing independent of the device locale; an unknown name
        // throws IllegalArgumentException.
        return valueOf(jvmName.toUpperCase(Locale.ROOT));
    }

    public PrimitiveKind primitiveKind() {
        return PrimitiveKind.valueOf(name());
    }
}
