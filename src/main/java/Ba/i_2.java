package Ba;

import java.util.Objects;

public class i_2 {
    public static void f(Object value, String param) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + param);
        }
    }

    public static void e(Object value, String expr) {
        if (value == null) {
            throw new NullPointerException(expr + " must not be null");
        }
    }

    public static boolean b(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
