package analytics;

import android.util.Log;

public class AnalyticsLog {
    public final LogLevel e0 = new LogLevel(Log.ERROR);
    public final LogLevel h0 = new LogLevel(Log.WARN);
    public final LogLevel l0 = new LogLevel(Log.INFO);
}
