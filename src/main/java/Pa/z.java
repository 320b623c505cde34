package Pa;

public class z {
    public final String a;

    public z(String a) {
        this.a = a;
    }
}
