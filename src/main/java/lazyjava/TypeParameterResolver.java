/*
 * Turns a reflected declaration's type variables into invariant type parameter symbols whose
 * bounds are mapped through a MultiHolder, and looks symbols up by type variable.
 */
package lazyjava;

import app.shared.MultiHolder;
import contexts.ContextBuilder;
import descriptors.TypeParamSymbol;
import java.lang.reflect.*;
import java.util.*;
import javamodel.JavaTypeRef;
import javareflect.TypeParameterRef;
import javatypes.JavaAttributes;
import types.*;
import utils.AttributeFactory;

public class TypeParameterResolver {
    /**
     * Insertion order follows getTypeParameters, so ClassResolver adds the parameters in
     * declaration order.
     */
    final Map<TypeParameterRef, TypeParamSymbol> symbols = new LinkedHashMap<>();

    // Bounds map on first use, so they may name the owner.
    public TypeParameterResolver(ContextBuilder context, GenericDeclaration owner) {
        JavaComponents components = (JavaComponents) context.value;
        MultiHolder holder = new MultiHolder(context, this);
        JavaAttributes attributes = AttributeFactory.create(UsageKind.SUPERTYPE, false, false, null, 7);
        for (TypeVariable<?> variable : owner.getTypeParameters()) {
            TypeParamSymbol parameter = new TypeParamSymbol(variable.getName(), VarianceKind.INVARIANT);
            // Every parameter of the owner is registered before any deferred bound can be mapped,
            // so in <A extends B, B> the bound of A can find B.
            symbols.put(new TypeParameterRef(variable), parameter);
            for (Type bound : variable.getBounds()) {
                // A bare Object bound becomes the builtin nullable Any type instead of going
                // through the mapper.
                parameter.bounds.add(new DeferredType(components.storage, () -> bound == Object.class
                        ? components.module.builtIns.nullableAnyType()
                        : holder.mapJavaType(JavaTypeRef.of(bound), attributes)));
            }
        }
    }

    public TypeParamSymbol resolveTypeParameter(TypeParameterRef ref) {
        return symbols.get(ref);
    }
}
