package B3;

import android.os.SystemClock;

public class v_2 {
    public v_2(int kind) {
    }

    public static long j() {
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }
}
