package c0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class x_2 {
    public final AtomicBoolean f = new AtomicBoolean();
    public long g;
    public boolean h;
    public final CompletableFuture<Object> d = new CompletableFuture<>();
    public final w_2 a;

    public x_2(w_2 a) {
        this.a = a;
    }

    public boolean b() {
        if (!f.compareAndSet(false, true)) {
            return false;
        }
        try {
            a.a(this);
            d.complete(null);
        } catch (RuntimeException e) {
            d.completeExceptionally(e);
        }
        return true;
    }
}
