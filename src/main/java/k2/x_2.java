package k2;

public class x_2 {
    public final Object a;

    public x_2(Object a) {
        this.a = a;
    }

    public Object get() {
        return a;
    }
}
