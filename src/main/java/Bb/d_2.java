package Bb;

public class d_2 {
    public final int a;

    public d_2(int a) {
        this.a = a;
    }
}
