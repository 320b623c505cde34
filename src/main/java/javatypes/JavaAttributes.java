/*
 * Settings that steer how a Java type is mapped, including usage, flexibility, raw status and type
 * parameters already visited.
 */
package javatypes;

import descriptors.TypeParamSymbol;
import java.util.Set;
import types.UsageKind;

public record JavaAttributes(UsageKind usage, Flexibility flexibility, boolean forAnnotationParameter, boolean isRaw,
        Set<TypeParamSymbol> visitedParameters) {
    // Mask bits keep src's value: 1 flexibility, 2 isRaw, 3 visited.
    public static JavaAttributes copy(JavaAttributes src, Flexibility flexibility, boolean isRaw, Object visited,
            Object unused, int mask) {
        // Example: mask 59 sets bits 2 and 8 but not 4, so flexibility and visited come from src
        // while isRaw comes from the argument.
        return new JavaAttributes(src.usage, (mask & 2) != 0 ? src.flexibility : flexibility, src.forAnnotationParameter,
                (mask & 4) != 0 ? src.isRaw : isRaw,
                (mask & 8) != 0 ? src.visitedParameters : (Set<TypeParamSymbol>) visited);
    }
}
