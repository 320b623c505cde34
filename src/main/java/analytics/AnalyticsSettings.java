package analytics;

import android.content.Context;

public class AnalyticsSettings {
    public final BooleanPreference s0;

    public AnalyticsSettings(Context context) {
        s0 = new BooleanPreference(context, "ddl_received");
    }
}
