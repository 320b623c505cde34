package L6;

public class w0_2 {
    public final Object X;

    public w0_2(Object owner) {
        X = owner;
    }
}
