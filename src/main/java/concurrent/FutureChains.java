/*
 * Helpers that chain a CompletableFuture into another stage and route its outcome to a
 * ResultCallback on a given executor.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class FutureChains {
    public static CompletableFuture<Object> transformAsync(CompletableFuture<Object> future,
            Function<Object, CompletionStage<Object>> function, Executor executor) {
        return future.thenComposeAsync(function, executor);
    }

    public static void addCallback(CompletableFuture<Object> future, ResultCallback callback, Executor executor) {
        future.whenCompleteAsync((result, t) -> {
            if (t == null) {
                callback.onResult(result);
            } else {
                // Failures from upstream stages arrive wrapped in CompletionException, so the
                // cause is passed on; other throwables go through as they are.
                callback.onFailure(t instanceof CompletionException ? t.getCause() : t);
            }
        }, executor);
    }
}
