package L6;

import android.content.Context;

public class o0_2 {
    final Context a;
    final String k;

    public o0_2(Context a, String k) {
        this.a = a;
        this.k = k;
    }

    public void b(boolean value) {
        a.getSharedPreferences("measurement.prefs", 0).edit().putBoolean(k, value).apply();
    }
}
