/*
 * Type argument with a variance. The one-argument constructor makes it invariant, and toString
 * puts the variance label in front of the simplified type.
 */
package types;

public record ProjectionValue(TypeValue type, VarianceKind variance) implements ArgumentProjection {
    public ProjectionValue(TypeValue type) {
        this(type, VarianceKind.INVARIANT);
    }

    // `(String..String?)` reads `String`.
    @Override
    public String toString() {
        return variance.label + type.simple();
    }
}
