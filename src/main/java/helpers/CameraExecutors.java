/*
 * Executors that run tasks either posted to the main thread or directly on the caller.
 */
package helpers;

import java.util.concurrent.Executor;

public class CameraExecutors {
    public static Executor mainThread() {
        return MainThread::post;
    }

    public static Executor direct() {
        return Runnable::run;
    }
}
