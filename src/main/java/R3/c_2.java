package R3;

public interface c_2 {
    void J();
}
