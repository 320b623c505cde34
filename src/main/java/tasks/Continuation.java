/*
 * Function interface that maps a finished Task to the next result.
 */
package tasks;

public interface Continuation {
    Object then(Task task);
}
