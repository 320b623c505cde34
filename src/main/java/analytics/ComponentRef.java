package analytics;

public class ComponentRef {
    public final Object X;

    public ComponentRef(Object owner) {
        X = owner;
    }
}
