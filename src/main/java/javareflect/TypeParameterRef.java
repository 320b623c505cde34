/*
 * Type variable reference used as a map key by TypeParameterResolver.
 */
package javareflect;

import java.lang.reflect.TypeVariable;

public record TypeParameterRef(TypeVariable<?> variable) {
}
