/*
 * Main-thread helpers: check throws unless called on the main looper's thread, and post queues a
 * task on a handler bound to that looper.
 */
package helpers;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void check() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Not in main thread.");
        }
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
