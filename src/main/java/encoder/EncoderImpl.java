/*
 * Encoder state shared across threads: one lock guards the queued input buffers, the released flag
 * and the last error. Once release runs, queue throws IllegalStateException, which
 * InputBuffer.submit turns into a failed termination future.
 */
package encoder;

import helpers.CameraLog;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EncoderImpl implements Encoder {
    public final Object lock = new Object();
    public final Executor executor;
    public final List<InputBuffer> queuedBuffers = new ArrayList<>();
    public Throwable error;
    public boolean released;

    public EncoderImpl(Executor executor) {
        this.executor = executor;
    }

    public void queue(InputBuffer buffer) {
        synchronized (lock) {
            if (released) {
                throw new IllegalStateException("Encoder released");
            }
            queuedBuffers.add(buffer);
        }
    }

    public void handleEncodeError(int code, String message, Throwable cause) {
        synchronized (lock) {
            // Only the latest cause is kept; logging happens outside the lock.
            error = cause;
        }
        CameraLog.warn("Encoder", code + ": " + message, cause);
    }

    public void release() {
        synchronized (lock) {
            released = true;
            queuedBuffers.clear();
        }
    }
}
