/*
 * Variance of a type argument. Each constant carries the prefix printed before the argument, which
 * is empty for INVARIANT.
 */
package types;

public enum VarianceKind {
    INVARIANT(""), IN_VARIANCE("in "), OUT_VARIANCE("out ");

    public final String label;

    VarianceKind(String label) {
        this.label = label;
    }
}
