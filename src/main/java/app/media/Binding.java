package app.media;

public class Binding {
    public final Object a;

    public Binding(Object a) {
        this.a = a;
    }
}
