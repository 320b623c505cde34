/*
 * Precondition checks that throw IllegalArgumentException with no message, or
 * IllegalStateException with the given message, when the condition is false.
 */
package helpers;

public class Conditions {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
