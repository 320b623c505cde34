package Pa;

public class z {
}
