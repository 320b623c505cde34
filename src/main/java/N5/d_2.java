package N5;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final Bb.d_2 b;
    public final B3.v_2 c;

    public d_2(Context a, Bb.d_2 b, B3.v_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
