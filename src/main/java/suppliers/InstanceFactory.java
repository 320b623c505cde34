/*
 * Declares one method, get, which takes no arguments and returns an Object.
 */
package suppliers;

public interface InstanceFactory {
    Object get();
}
