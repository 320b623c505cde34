package E6;

public class X4_2 {
    public static void b(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }
}
