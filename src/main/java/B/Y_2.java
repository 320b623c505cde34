package B;

public class Y_2 extends Exception {
    public Y_2(String message, Throwable cause) {
        super(message, cause);
    }
}
