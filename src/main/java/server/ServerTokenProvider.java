package server;

import android.os.SystemClock;

public class ServerTokenProvider {
    public ServerTokenProvider(int kind) {
    }

    public static long j() {
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }
}
