/*
 * Reflection type used as a classifier, giving its class or type variable, raw status and type
 * arguments.
 */
package javareflect;

import java.lang.reflect.*;
import java.util.*;
import javamodel.JavaTypeRef;

public record ClassifierTypeRef(Type reflectType) implements JavaTypeRef {
    public Object getClassifier() {
        Type type = reflectType instanceof ParameterizedType p ? p.getRawType() : reflectType;
        return type instanceof Class<?> c ? new ClassRef(c) : type instanceof TypeVariable<?> v ? new TypeParameterRef(v) : null;
    }

    public boolean isRaw() {
        // Raw means a generic class used without arguments: List.class is raw, while String.class
        // and List<String> are not.
        return reflectType instanceof Class<?> c && c.getTypeParameters().length > 0;
    }

    public List<JavaTypeRef> typeArguments() {
        return reflectType instanceof ParameterizedType p
                ? Arrays.stream(p.getActualTypeArguments()).map(JavaTypeRef::of).toList() : List.of();
    }
}
