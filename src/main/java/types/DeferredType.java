/*
 * Type whose real value is computed by a Kotlin lazy on first use, with the storage argument as
 * the lazy's lock. annotations and simple both force that computation and then delegate to its
 * result.
 */
package types;

import annotations.AnnotationSet;
import kotlin.*;
import kotlin.jvm.functions.Function0;

public record DeferredType(Lazy<? extends TypeValue> value) implements TypeValue {
    public DeferredType(Object storage, Function0<? extends TypeValue> computation) {
        this(LazyKt.lazy(storage, computation));
    }

    @Override
    public AnnotationSet annotations() {
        return value.getValue().annotations();
    }

    @Override
    public PlainType simple() {
        return value.getValue().simple();
    }
}
