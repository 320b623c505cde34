/*
 * Concatenates prefix, the decimal number and suffix. For example, 7 with "[" and "]" gives "[7]".
 */
package text;

public class StringJoin {
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
