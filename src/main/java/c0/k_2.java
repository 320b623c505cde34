package c0;

public interface k_2 {
}
