package Bb;

public class d_2 {
    public d_2(int kind) {
    }
}
