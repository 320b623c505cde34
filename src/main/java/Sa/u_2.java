package Sa;

public class u_2 {
}
