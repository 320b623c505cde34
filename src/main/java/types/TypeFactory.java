/*
 * Static factories. flexibleType builds a FlexibleType from lower and upper bounds, simpleType
 * builds a PlainType, and attributesOf returns the annotation set it is given unchanged.
 */
package types;

import annotations.AnnotationSet;
import java.util.List;

public class TypeFactory {
    public static ResolvedType flexibleType(PlainType lower, PlainType upper) {
        return new FlexibleType(lower, upper);
    }

    public static PlainType simpleType(AnnotationSet attributes, TypeHead head, List<ArgumentProjection> arguments,
            boolean nullable) {
        return new PlainType(attributes, head, arguments, nullable);
    }

    public static AnnotationSet attributesOf(AnnotationSet annotations) {
        return annotations;
    }
}
