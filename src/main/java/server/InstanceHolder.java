/*
 * Holds one object reference in a final field.
 */
package server;

public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
