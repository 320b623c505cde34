package zc;

public class h_2 {
    public final Object X;

    public h_2(Object X) {
        this.X = X;
    }
}
