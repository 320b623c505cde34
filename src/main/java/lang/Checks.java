/*
 * Null-tolerant equality through Objects.equals, so two nulls are equal.
 */
package lang;

import java.util.Objects;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
