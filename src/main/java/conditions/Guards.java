/*
 * Precondition checks that throw when a condition is false.
 */
package conditions;

import helpers.Conditions;

public class Guards {
    public static void checkState(String message, boolean condition) {
        Conditions.checkState(message, condition);
    }

    public static void checkArgument(boolean condition, String template, Object... args) {
        if (!condition) {
            // Formats only on failure: (false, "x=%d", -1) throws with message x=-1.
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
