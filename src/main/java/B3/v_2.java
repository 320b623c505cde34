package B3;

import android.os.SystemClock;

public class v_2 {
    public final int a;

    public v_2(int a) {
        this.a = a;
    }

    public static long j() {
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }
}
