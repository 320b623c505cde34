/*
 * Wildcard type reference; bound prefers the super bound, then the first extends bound, and is
 * null for a bare ? and for ? extends Object.
 */
package javareflect;

import java.lang.reflect.*;
import javamodel.JavaTypeRef;

public record WildcardTypeRef(WildcardType wildcard) implements JavaTypeRef {
    public JavaTypeRef bound() {
        Type[] lower = wildcard.getLowerBounds();
        Type bound = lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
        return lower.length == 0 && bound == Object.class ? null : JavaTypeRef.of(bound);
    }
}
