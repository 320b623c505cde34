package reactdev;

public interface DebuggerResumer {
    void J();
}
