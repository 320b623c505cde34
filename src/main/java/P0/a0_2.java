package P0;

public class a0_2 extends k0_2 {
    public a0_2(int level) {
        super(level);
    }
}
