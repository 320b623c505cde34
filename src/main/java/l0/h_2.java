package l0;

import java.util.concurrent.CompletableFuture;

public class h_2 {
    public final CompletableFuture<Object> a = new CompletableFuture<>();

    public boolean b(Object value) {
        return a.complete(value);
    }

    public boolean d(Throwable th) {
        return a.completeExceptionally(th);
    }
}
