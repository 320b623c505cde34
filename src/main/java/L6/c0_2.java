package L6;

import android.content.Context;

public class c0_2 {
    public final o0_2 s0;

    public c0_2(Context context) {
        s0 = new o0_2(context, "ddl_received");
    }
}
