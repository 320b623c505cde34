/*
 * Holds a fixed array of quirk objects; get returns the first one that is an instance of the
 * requested type, or null if none is.
 */
package quirks;

public class Quirks {
    final Object[] quirks;

    public Quirks(Object... quirks) {
        this.quirks = quirks;
    }

    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
