package Pa;

public class e_2 {
}
