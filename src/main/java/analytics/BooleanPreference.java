package analytics;

import android.content.Context;

public class BooleanPreference {
    final Context a;
    final String k;

    public BooleanPreference(Context a, String k) {
        this.a = a;
        this.k = k;
    }

    public void b(boolean value) {
        a.getSharedPreferences("measurement.prefs", 0).edit().putBoolean(k, value).apply();
    }
}
