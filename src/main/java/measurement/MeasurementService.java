/*
 * Owns a single worker thread, a logger and the storage, which keeps a back reference for its
 * thread checks.
 */
package measurement;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementService {
    private volatile Thread workerThread;
    /**
     * Each thread the factory makes is recorded, including a replacement after a task failure, so
     * onWorker can compare identities; until the first task starts it is null and onWorker is
     * false everywhere.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> workerThread = new Thread(r));
    public final Logger logger = new Logger();
    private final Storage storage;

    public MeasurementService(Context context) {
        storage = new Storage(context, this);
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Storage storage() {
        return storage;
    }

    boolean onWorker() {
        return Thread.currentThread() == workerThread;
    }

    void checkOnWorkerThread() {
        if (!onWorker()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
