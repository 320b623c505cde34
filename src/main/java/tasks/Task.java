package tasks;

public class Task {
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
