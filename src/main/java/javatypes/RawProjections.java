/*
 * Chooses a type argument projection from an erased bound and the mapping attributes.
 */
package javatypes;

import app.shared.UpperBoundEraser;
import descriptors.TypeParamSymbol;
import types.*;

public class RawProjections {
    // Upper bounds: `out` a generic erased bound, else star.
    public static ArgumentProjection projectionFor(TypeParamSymbol parameter, JavaAttributes attributes,
            UpperBoundEraser eraser, TypeValue erased) {
        // A lower flexible bound gets the erased bound as a plain projection, ahead of the raw
        // check.
        if (attributes.flexibility() == Flexibility.FLEXIBLE_LOWER_BOUND) return new ProjectionValue(erased);
        return attributes.isRaw() && !erased.simple().typeHead().parameters().isEmpty()
                ? new ProjectionValue(erased, VarianceKind.OUT_VARIANCE) : Projections.starProjection(parameter, attributes);
    }
}
