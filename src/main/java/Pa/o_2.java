package Pa;

public class o_2 {
}
