package A2;

public class d_2 {
    public static void q(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
