package D;

public interface D0_2 {
    S_2 B();
}
