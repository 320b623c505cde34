/*
 * Primitive type reference holding the primitive Class, such as int.
 */
package javareflect;

import javamodel.JavaTypeRef;

public record PrimitiveTypeRef(Class<?> type) implements JavaTypeRef {
}
