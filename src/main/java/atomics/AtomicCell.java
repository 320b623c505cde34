/*
 * Atomic reference cell that stores null as the Symbols.NULL token and maps it back on get.
 */
package atomics;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicCell {
    final AtomicReference<Object> ref;

    public AtomicCell(Object initial) {
        ref = new AtomicReference<>(initial == null ? Symbols.NULL : initial);
    }

    public Object get() {
        Object value = ref.get();
        return value == Symbols.NULL ? null : value;
    }

    /**
     * Compares by identity with the stored value, so an empty cell matches Symbols.NULL, not null.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return ref.compareAndSet(expect, update);
    }
}
