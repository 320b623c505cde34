package Pa;

public class y_2 {
}
