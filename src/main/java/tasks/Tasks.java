/*
 * Builds a Task that is already complete, with the given list as its result.
 */
package tasks;

import java.util.List;

public class Tasks {
    public static Task forResult(List result) {
        Task task = new Task();
        task.complete = true;
        task.result = result;
        return task;
    }
}
