/*
 * Callback interface whose one method cancels a given PendingTask.
 */
package tasks;

public interface CompleteListener {
    void cancelTask(PendingTask task);
}
