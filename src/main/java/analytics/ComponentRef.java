/*
 * Keeps a reference to the object that owns the component.
 */
package analytics;

public class ComponentRef {
    public final Object owner;

    public ComponentRef(Object owner) {
        this.owner = owner;
    }
}
