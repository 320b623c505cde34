/*
 * Tests a type node's class name against Kotlin built-in names.
 */
package builtins;

import naming.Identifier;
import types.TypeNode;

public final class BuiltIns {
    public static final Identifier BASE_NAME = new Identifier("kotlin");

    public static boolean isNothingType(TypeNode type) {
        return isTypeOf(type, "kotlin.Nothing");
    }

    public static boolean isAnyType(TypeNode type) {
        // Unlike isTypeOf, nullability is ignored, so kotlin.Any? also matches.
        return type.className.equals("kotlin.Any");
    }

    public static boolean isTypeOf(TypeNode type, String className) {
        // kotlin.Nothing? fails this check because nullable types are rejected.
        return type.className.equals(className) && !type.nullable;
    }
}
