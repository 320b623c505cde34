/*
 * Builds the argument for a star projection, which is a new StarProjection on every call.
 */
package types;

import descriptors.TypeParamSymbol;
import javatypes.JavaAttributes;

public class Projections {
    public static ArgumentProjection starProjection(TypeParamSymbol parameter, JavaAttributes attributes) {
        return new StarProjection();
    }
}
