package M;

public class h_2 {
    public final c0.w_2 a;

    public h_2(c0.w_2 a) {
        this.a = a;
    }

    public void n() {
        a.d();
    }
}
