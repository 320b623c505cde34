package D;

public class t0_2 implements S_2 {
}
