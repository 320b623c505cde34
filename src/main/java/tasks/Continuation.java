package tasks;

public interface Continuation {
    Object j(Task task);
}
