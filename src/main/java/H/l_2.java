package H;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class l_2 {
    public static void a(CompletableFuture<?> future, c_2 callback, Executor executor) {
        future.whenCompleteAsync((value, th) -> {
            if (th == null) {
                callback.c(value);
            } else {
                callback.f(th instanceof CompletionException ? th.getCause() : th);
            }
        }, executor);
    }

    public static <T> CompletableFuture<T> f(CompletableFuture<T> future) {
        return future.copy();
    }
}
