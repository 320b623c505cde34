/*
 * Type that ranges from a lower to an upper plain type. annotations and simple both come from the
 * lower bound, and toString prints both bounds, for example (String..String?).
 */
package types;

import annotations.AnnotationSet;

public class FlexibleType implements ResolvedType {
    public final PlainType lower;
    public final PlainType upper;

    public FlexibleType(PlainType lower, PlainType upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public AnnotationSet annotations() {
        return lower.annotations();
    }

    @Override
    public PlainType simple() {
        return lower;
    }

    @Override
    public String toString() {
        return "(" + lower + ".." + upper + ")";
    }
}
