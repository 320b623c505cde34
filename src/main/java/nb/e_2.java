package nb;

public class e_2 {
}
