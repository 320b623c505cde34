/*
 * Supplies one component object each time get is called.
 */
package components;

public interface ComponentFactory {
    Object get();
}
