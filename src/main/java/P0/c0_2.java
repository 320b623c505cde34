package P0;

public class c0_2 extends k0_2 {
    public c0_2(int level) {
        super(level);
    }
}
