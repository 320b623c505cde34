package Pa;

public interface u_2 {
}
