/*
 * Holds the shared token AtomicCell stores in place of null.
 */
package atomics;

public class Symbols {
    public static final Symbol NULL = new Symbol();
}
