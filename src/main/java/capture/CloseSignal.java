package capture;

import java.util.concurrent.CountDownLatch;

// One-shot: signal() opens it for good.
public final class CloseSignal extends CountDownLatch {
    public CloseSignal() {
        super(1);
    }

    public void signal() {
        countDown();
    }
}
