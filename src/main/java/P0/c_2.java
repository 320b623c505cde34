package P0;

public class c_2 extends k0_2 {
    public c_2(int level) {
        super(level);
    }
}
