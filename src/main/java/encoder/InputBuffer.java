/*
 * Input buffer that can be submitted once; its termination future reports whether queuing worked.
 */
package encoder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class InputBuffer {
    public final AtomicBoolean terminated = new AtomicBoolean();
    public long presentationTimeUs;
    public boolean endOfStream;
    public final CompletableFuture<Object> terminationFuture = new CompletableFuture<>();
    public final EncoderImpl encoder;

    public InputBuffer(EncoderImpl encoder) {
        this.encoder = encoder;
    }

    public boolean submit() {
        // Only the first call wins the flag; later calls return false and queue nothing.
        if (!terminated.compareAndSet(false, true)) {
            return false;
        }
        try {
            encoder.queue(this);
            terminationFuture.complete(null);
        } catch (RuntimeException e) {
            // submit still returns true; the failure, such as a released encoder, goes to the
            // future instead.
            terminationFuture.completeExceptionally(e);
        }
        return true;
    }
}
