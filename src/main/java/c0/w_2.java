package c0;

import E6.h0_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class w_2 implements k_2 {
    public final Object q = new Object();
    public final Executor h;
    public final List<x_2> a = new ArrayList<>();
    public Throwable e;
    public boolean r;

    public w_2(Executor h) {
        this.h = h;
    }

    public void a(x_2 buffer) {
        synchronized (q) {
            if (r) {
                throw new IllegalStateException("Encoder released");
            }
            a.add(buffer);
        }
    }

    public void b(int code, String message, Throwable cause) {
        synchronized (q) {
            e = cause;
        }
        h0_2.g("Encoder", code + ": " + message, cause);
    }

    public void d() {
        synchronized (q) {
            r = true;
            a.clear();
        }
    }
}
