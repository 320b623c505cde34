package P6;

public interface a_2 {
    Object j(i_2 task);
}
