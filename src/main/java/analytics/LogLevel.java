/*
 * Prints messages to the Android log under tag Measurement at one fixed priority, appending any
 * arguments.
 */
package analytics;

import android.util.Log;
import java.util.Arrays;

public class LogLevel {
    final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }

    void print(String message, Object... args) {
        // With no arguments only the message prints; logPair("x", 1, 2) prints x: [1, 2].
        Log.println(priority, "Measurement", args.length == 0 ? message : message + ": " + Arrays.toString(args));
    }

    public void log(String message) {
        print(message);
    }

    /**
     * The argument comes first here and the message second; a null argument prints as [null].
     */
    public void log(Object arg, String message) {
        print(message, arg);
    }

    public void logPair(String message, Object first, Object second) {
        print(message, first, second);
    }

    public void logTriple(String message, Object first, Object second, Object third) {
        print(message, first, second, third);
    }
}
