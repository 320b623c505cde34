/*
 * Single-method contract that produces an untyped object on each create call.
 */
package creators;

public interface Creator {
    Object create();
}
