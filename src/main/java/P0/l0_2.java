package P0;

public class l0_2 extends k0_2 {
    public static final l0_2 b = new l0_2(0);

    public l0_2(int level) {
        super(level);
    }
}
