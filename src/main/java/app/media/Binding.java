/*
 * Wraps a single value fixed at construction.
 */
package app.media;

public class Binding {
    public final Object value;

    public Binding(Object value) {
        this.value = value;
    }
}
