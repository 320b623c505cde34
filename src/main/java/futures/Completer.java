/*
 * Bridges callback code to a CompletableFuture: getFuture creates a completer, lets the resolver
 * schedule completion, then returns the future.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// The settable side of a future handed to a FutureResolver.
public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public static CompletableFuture<Object> getFuture(FutureResolver resolver) {
        Completer completer = new Completer();
        resolver.scheduleFuture(completer);
        return completer.future;
    }

    public boolean set(Object value) {
        // Returns true only for the call that completes the future first.
        return future.complete(value);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        future.whenCompleteAsync((value, t) -> {
            // Runs the listener only after cancellation; normal or exceptional completion skips
            // it.
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
