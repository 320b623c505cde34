/*
 * Holds one future that completes when a surface is provided. Every call to surfaceFuture returns
 * that same future.
 */
package surfaceprocessing;

import java.util.concurrent.CompletableFuture;

public class SettableSurface {
    private final CompletableFuture<Object> future = new CompletableFuture<>();

    public CompletableFuture<Object> surfaceFuture() {
        return future;
    }
}
