package P0;

public abstract class k0_2 {
    public final int a;

    protected k0_2(int a) {
        this.a = a;
    }
}
