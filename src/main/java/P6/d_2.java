package P6;

public interface d_2 {
    void n0(i_2 task);
}
