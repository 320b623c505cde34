/*
 * Single-method contract that returns an untyped object from create.
 */
package factories;

public interface Factory {
    Object create();
}
