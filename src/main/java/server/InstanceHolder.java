package server;

public class InstanceHolder {
    public final Object X;

    public InstanceHolder(Object X) {
        this.X = X;
    }
}
