/*
 * Pairs a verbose and a warning log channel.
 */
package measurement;

import android.util.Log;

public class Logger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel warning = new LogChannel(Log.WARN);
}
