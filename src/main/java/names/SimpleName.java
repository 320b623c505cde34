/*
 * Wraps a single name segment; identifier creates it and asString returns the text unchanged.
 */
package names;

public record SimpleName(String text) {
    public static SimpleName identifier(String text) {
        return new SimpleName(text);
    }

    public String asString() {
        return text;
    }
}
