/*
 * Returns the only element, or null for empty or multi-element arrays.
 */
package listutil;

public class ArrayFunctions {
    public static <T> T singleOrNull(T[] items) {
        return items.length == 1 ? items[0] : null;
    }
}
