package tasks;

public interface OnCompleteListener {
    void n0(Task task);
}
