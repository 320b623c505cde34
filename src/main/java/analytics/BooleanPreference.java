/*
 * Writes one boolean under a fixed key into the private measurement.prefs file.
 */
package analytics;

import android.content.Context;

public class BooleanPreference {
    final Context context;
    final String key;

    public BooleanPreference(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void set(boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
