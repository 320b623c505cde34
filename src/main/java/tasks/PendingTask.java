/*
 * Class with no fields or methods that identifies a pending task.
 */
package tasks;

public class PendingTask {
}
