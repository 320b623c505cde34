package tasks;

public class TaskCompletionSource {
    public final Task a = new Task();

    public boolean c(Exception e) {
        synchronized (a) {
            if (a.a) {
                return false;
            }
            a.a = true;
            a.c = e;
            return true;
        }
    }
}
