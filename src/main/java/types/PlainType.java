/*
 * Immutable resolved type made of attributes, a head, argument projections and a nullable flag.
 * simple returns the type itself, and withNullability returns a copy that differs only in that
 * flag.
 */
package types;

import annotations.AnnotationSet;
import java.util.List;
import java.util.stream.Collectors;

public record PlainType(AnnotationSet attributes, TypeHead typeHead, List<ArgumentProjection> arguments,
        boolean nullable) implements ResolvedType {
    @Override
    public AnnotationSet annotations() {
        return attributes;
    }

    public PlainType withNullability(boolean nullable) {
        return new PlainType(attributes, typeHead, arguments, nullable);
    }

    @Override
    public PlainType simple() {
        return this;
    }

    @Override
    public String toString() {
        // The head is followed by the arguments in angle brackets, when there are any, and then by
        // ? when nullable. For example, Map with String and out Int, nullable, prints Map<String,
        // out Int>?.
        return typeHead + (arguments.isEmpty() ? "" : arguments.stream().map(String::valueOf)
                .collect(Collectors.joining(", ", "<", ">"))) + (nullable ? "?" : "");
    }
}
