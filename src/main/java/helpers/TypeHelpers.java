/*
 * Static helpers over type values that swap a type's annotations, detect type parameters whose
 * bounds refer back to them, and build argument projections.
 */
package helpers;

import annotations.AnnotationSet;
import descriptors.TypeParamSymbol;
import java.util.Set;
import types.*;

public class TypeHelpers {
    public static TypeValue replaceAnnotations(TypeValue type, AnnotationSet annotations) {
        if (type instanceof FlexibleType f) {
            return TypeFactory.flexibleType((PlainType) replaceAnnotations(f.lower, annotations),
                    (PlainType) replaceAnnotations(f.upper, annotations));
        }
        PlainType p = type.simple();
        return TypeFactory.simpleType(annotations, p.typeHead(), p.arguments(), p.nullable());
    }

    /**
     * True when the parameter is already in the visited set (a null set counts as empty) or any
     * bound names it as head or inside projection arguments at any depth, e.g. T bounded by
     * Comparable<T>.
     */
    public static boolean hasRecursiveBounds(TypeParamSymbol parameter, Object self, Set<TypeParamSymbol> visited) {
        return visited != null && visited.contains(parameter)
                || parameter.bounds.stream().anyMatch(b -> mentions(b.simple(), parameter));
    }

    private static boolean mentions(PlainType type, TypeParamSymbol parameter) {
        return type.typeHead() == parameter
                || type.arguments().stream()
                .anyMatch(a -> a instanceof ProjectionValue v && mentions(v.type().simple(), parameter));
    }

    public static ArgumentProjection createProjection(TypeValue type, VarianceKind variance, TypeParamSymbol parameter) {
        // A variance equal to the parameter's declared one is redundant and becomes INVARIANT;
        // e.g. OUT_VARIANCE on an out parameter gives an invariant projection.
        return new ProjectionValue(type, variance == parameter.variance() ? VarianceKind.INVARIANT : variance);
    }
}
