/*
 * Owns a Task and completes it with an exception at most once. Locking on the task makes
 * concurrent calls agree on a single winner, and every later call returns false.
 */
package tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    public boolean trySetException(Exception e) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
            return true;
        }
    }
}
