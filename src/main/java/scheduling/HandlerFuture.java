/*
 * Posts itself to the Handler at an uptime deadline and exposes the outcome through a
 * CompletableFuture obtained from Completer.getFuture. run completes that future through whatever
 * Completer completerRef holds. The status, get and cancel calls all delegate to the future, while
 * getDelay and compareTo read the deadline.
 */
package scheduling;

import android.os.Handler;
import android.os.SystemClock;
import app.shared.MultiHolder;
import futures.Completer;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

// Runs a callable on a Handler after a delay; cancelling removes it from the Handler.
public class HandlerFuture implements ScheduledFuture<Object>, Runnable {
    /**
     * run empties this with getAndSet(null), so the callable runs at most once and never runs if
     * the reference is already empty.
     */
    public final AtomicReference<Completer> completerRef = new AtomicReference<>();
    private final Callable<?> callable;
    /**
     * An absolute deadline on the SystemClock.uptimeMillis clock, the same clock
     * Handler.postAtTime uses.
     */
    private final long runAtMillis;
    private final CompletableFuture<Object> future;

    public HandlerFuture(Handler handler, long delayMillis, Callable<?> callable) {
        this.callable = callable;
        // E.g. an uptime of 10000 with a 500 ms delay gives 10500.
        runAtMillis = SystemClock.uptimeMillis() + delayMillis;
        future = Completer.getFuture(new MultiHolder(handler, callable, this, 1));
        handler.postAtTime(this, runAtMillis);
    }

    @Override
    public void run() {
        Completer completer = completerRef.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(callable.call());
            } catch (Exception e) {
                // Exceptions thrown by the callable complete the future exceptionally; Errors are
                // not caught here.
                completer.setException(e);
            }
        }
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Negative once the deadline has passed; TimeUnit.convert truncates, so 200 ms left reads
        // as 0 in SECONDS.
        return unit.convert(runAtMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed other) {
        // Orders by remaining delay in milliseconds, so the sooner task compares as smaller.
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
