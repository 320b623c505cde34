/*
 * Array type described by its mapped component type reference.
 */
package javareflect;

import javamodel.JavaTypeRef;

public record ArrayTypeRef(JavaTypeRef componentType) implements JavaTypeRef {
}
