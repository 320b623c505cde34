/*
 * Holds one mutable option value; getValue ignores both of its arguments and returns the value.
 */
package rendering;

import reflect.PropertyRef;

public final class OptionValue<T> {
    public T value;

    public OptionValue(T value) {
        this.value = value;
    }

    public T getValue(PropertyRef property, Object owner) {
        return value;
    }
}
