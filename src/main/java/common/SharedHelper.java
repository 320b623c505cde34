package common;

// Binds to the first thread that asserts and rejects every other thread.
public class SharedHelper {
    private Thread owner;

    public SharedHelper(int kind, boolean bound) {
    }

    public synchronized void assertThread() {
        Thread current = Thread.currentThread();
        if (owner == null) {
            owner = current;
        } else if (owner != current) {
            throw new IllegalStateException("Expected thread " + owner.getName() + ", was " + current.getName());
        }
    }
}
