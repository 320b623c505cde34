/*
 * Future helpers that attach a success or failure callback run on an executor, or give a copy that
 * cancellation cannot pass through.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class Futures {
    public static void addCallback(CompletableFuture<?> future, ResultCallback callback, Executor executor) {
        future.whenCompleteAsync((value, th) -> {
            if (th == null) {
                callback.onSuccess(value);
            } else {
                // Unwraps a CompletionException, such as one from a copy() of a failed future, so
                // the callback gets the real cause.
                callback.onFailure(th instanceof CompletionException ? th.getCause() : th);
            }
        }, executor);
    }

    public static <T> CompletableFuture<T> nonCancellationPropagating(CompletableFuture<T> future) {
        return future.copy();
    }
}
