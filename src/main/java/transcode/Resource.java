/*
 * Holds one value set at construction and returns it from get.
 */
package transcode;

public class Resource {
    public final Object value;

    public Resource(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
