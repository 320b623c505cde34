/*
 * Three log levels, at Android error, warn and info priority.
 */
package analytics;

import android.util.Log;

public class AnalyticsLog {
    public final LogLevel error = new LogLevel(Log.ERROR);
    public final LogLevel warn = new LogLevel(Log.WARN);
    public final LogLevel info = new LogLevel(Log.INFO);
}
