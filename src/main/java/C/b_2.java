package C;

public class b_2 {
    public final M.b_2 a;
    public final int b;

    public b_2(M.b_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
