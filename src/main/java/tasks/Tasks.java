package tasks;

import java.util.List;

public class Tasks {
    public static Task e(List result) {
        Task task = new Task();
        task.a = true;
        task.b = result;
        return task;
    }
}
