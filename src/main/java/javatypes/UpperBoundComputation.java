/*
 * Deferred erased upper bound: invoke asks the eraser in holder.tertiary, passing attributes that
 * take isRaw from the type and keep flexibility and visited parameters.
 */
package javatypes;

import app.shared.*;
import descriptors.TypeParamSymbol;
import javareflect.ClassifierTypeRef;
import kotlin.jvm.functions.Function0;
import types.*;

public record UpperBoundComputation(MultiHolder holder, TypeParamSymbol parameter, JavaAttributes attributes,
        TypeHead head, ClassifierTypeRef type) implements Function0<TypeValue> {
    @Override
    public TypeValue invoke() {
        return ((UpperBoundEraser) holder.tertiary).erasedUpperBound(parameter,
                JavaAttributes.copy(attributes, null, type.isRaw(), null, null, 59));
    }
}
