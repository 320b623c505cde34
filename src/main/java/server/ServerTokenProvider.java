package server;

import android.os.SystemClock;

public class ServerTokenProvider {
    public ServerTokenProvider(int kind) {
    }

    public static long nowMicros() {
        // Elapsed realtime includes deep sleep, and integer division truncates, so 1999 ns gives 1
        // µs.
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }
}
