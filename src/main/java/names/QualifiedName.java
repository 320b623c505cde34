/*
 * Wraps a dotted name; toString returns the raw string, so it can be concatenated directly.
 */
package names;

public record QualifiedName(String name) {
    @Override
    public String toString() {
        return name;
    }
}
