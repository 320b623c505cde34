package P6;

public class j {
    public final i_2 a = new i_2();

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
