/*
 * Builds inflexible JavaAttributes for a usage. Each set bit in mask drops the matching argument
 * to its default.
 */
package utils;

import descriptors.TypeParamSymbol;
import java.util.Set;
import javatypes.*;
import types.UsageKind;

public class AttributeFactory {
    // Mask bits take the default: 0 forAnnotationParameter, 1 isRaw, 2 visited.
    public static JavaAttributes create(UsageKind usage, boolean forAnnotationParameter, boolean isRaw,
            Set<TypeParamSymbol> visited, int mask) {
        // For example, mask 6 keeps forAnnotationParameter as given but yields isRaw false and
        // visited null.
        return new JavaAttributes(usage, Flexibility.INFLEXIBLE, (mask & 1) == 0 && forAnnotationParameter,
                (mask & 2) == 0 && isRaw, (mask & 4) == 0 ? visited : null);
    }
}
