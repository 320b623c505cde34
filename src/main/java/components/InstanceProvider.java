/*
 * javax.inject Provider that returns the same instance given at construction on every get call.
 */
package components;

import javax.inject.Provider;

public class InstanceProvider implements Provider<Object> {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
