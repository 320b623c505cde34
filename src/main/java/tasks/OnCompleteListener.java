/*
 * Callback interface invoked with a Task once that task has completed.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
