package encoder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class InputBuffer {
    public final AtomicBoolean f = new AtomicBoolean();
    public long g;
    public boolean h;
    public final CompletableFuture<Object> d = new CompletableFuture<>();
    public final EncoderImpl a;

    public InputBuffer(EncoderImpl a) {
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
