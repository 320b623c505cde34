/*
 * Holds kotlin.Unit as the default return type name string.
 */
package builtins;

public final class KnownClassNames {
    public static final String DEFAULT_RETURN_TYPE = "kotlin.Unit";
}
