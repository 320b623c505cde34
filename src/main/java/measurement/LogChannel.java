/*
 * Writes measurement log lines at one fixed Android log priority.
 */
package measurement;

import android.util.Log;

public class LogChannel {
    private final int priority;

    LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(Object value, String message) {
        Log.println(priority, "Measurement", message + ": " + value);
    }

    public void logPair(String message, Object first, Object second) {
        // Example: logPair("Sizes", 1, 2) logs "Sizes: 1, 2" under the Measurement tag.
        log(first + ", " + second, message);
    }

    public void logTriple(String message, Object first, Object second, Object third) {
        log(first + ", " + second + ", " + third, message);
    }
}
