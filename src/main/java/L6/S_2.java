package L6;

import android.util.Log;

public class S_2 {
    public final u0_2 e0 = new u0_2(Log.ERROR);
    public final u0_2 h0 = new u0_2(Log.WARN);
    public final u0_2 l0 = new u0_2(Log.INFO);
}
