/*
 * Holds a task's completion flag, result and exception. The task counts as successful only when it
 * is complete and has no exception.
 */
package tasks;

public class Task {
    public boolean complete;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
