package u3;

import Y.i_2;

public class a_2 {
    public int X = -1;
    public int Y = -1;
    public int Z_2 = -1;
    public int c0 = -1;

    public i_2 h() {
        if (X == -1 || Y == -1 || Z_2 == -1 || c0 == -1) {
            throw new IllegalStateException("Missing audio settings");
        }
        return new i_2(X, Y, Z_2, c0);
    }
}
