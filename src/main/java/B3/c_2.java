package B3;

public class c_2 extends RuntimeException {
    public c_2(int code) {
        super("Unexpected state " + code);
    }
}
