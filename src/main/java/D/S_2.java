package D;

public interface S_2 {
}
