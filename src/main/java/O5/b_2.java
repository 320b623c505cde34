package O5;

public interface b_2 {
    Object get();
}
