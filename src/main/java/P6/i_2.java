package P6;

public class i_2 {
    public boolean a;
    public Object b;
    public Exception c;

    public boolean h() {
        return a && c == null;
    }

    public Exception e() {
        return c;
    }
}
