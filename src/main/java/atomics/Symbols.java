package atomics;

public class Symbols {
    public static final Symbol a = new Symbol();
}
