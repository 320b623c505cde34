package G0;

public interface e_2 {
    Object get();
}
