/*
 * Throws NullPointerException carrying the given name when the int value is zero; other values
 * pass.
 */
package lang;

public class EnumChecks {
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
