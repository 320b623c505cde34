package l2;

public class a_2 {
}
