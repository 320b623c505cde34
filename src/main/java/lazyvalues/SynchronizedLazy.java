/*
 * Lazy value whose first getValue runs the initializer under the object's lock.
 */
package lazyvalues;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class SynchronizedLazy implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public SynchronizedLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            // A null initializer marks completion, so a null value still counts as set; if invoke
            // throws, the next call retries.
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
