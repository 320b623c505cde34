package F;

public class i_2 {
    public final a1.g_2 a;

    public i_2(a1.g_2 a) {
        this.a = a;
    }
}
