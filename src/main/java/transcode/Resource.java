package transcode;

public class Resource {
    public final Object a;

    public Resource(Object a) {
        this.a = a;
    }

    public Object get() {
        return a;
    }
}
