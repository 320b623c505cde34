/*
 * Config value whose get returns a non-null override, else the default.
 */
package measurement;

public class Flag {
    private final Object defaultValue;

    Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
