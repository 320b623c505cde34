/*
 * Upper-cases an ASCII first letter, so "abc" gives "Abc"; empty text or any other first character
 * returns the text unchanged.
 */
package helpers;

public class NameHelpers {
    public static String capitalizeAscii(String text) {
        char first = text.isEmpty() ? 0 : text.charAt(0);
        return first >= 'a' && first <= 'z' ? (char) (first - 32) + text.substring(1) : text;
    }
}
