/*
 * Qualified name of the kotlin.reflect package, kept as a constant.
 */
package builtins;

import names.QualifiedName;

public class BuiltinNames {
    public static final QualifiedName REFLECT_PACKAGE = new QualifiedName("kotlin.reflect");
}
