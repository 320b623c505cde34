/*
 * Thin wrappers over android.util.Log; isLoggable takes the level first and swaps the order for
 * Log.isLoggable(tag, level).
 */
package helpers;

import android.util.Log;

public class CameraLog {
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
