/*
 * Maps a reflection Type: primitive classes, class and generic arrays by recursing on the
 * component (int[][] nests two ArrayTypeRefs), wildcards, and all else as a classifier.
 */
package javamodel;

import java.lang.reflect.*;
import javareflect.*;

public interface JavaTypeRef {
    static JavaTypeRef of(Type t) {
        if (t instanceof Class<?> c && c.isPrimitive()) return new PrimitiveTypeRef(c);
        if (t instanceof Class<?> c && c.isArray()) return new ArrayTypeRef(of(c.getComponentType()));
        if (t instanceof GenericArrayType a) return new ArrayTypeRef(of(a.getGenericComponentType()));
        return t instanceof WildcardType w ? new WildcardTypeRef(w) : new ClassifierTypeRef(t);
    }
}
