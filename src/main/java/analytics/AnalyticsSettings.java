/*
 * Holds one boolean preference, stored under the key ddl_received.
 */
package analytics;

import android.content.Context;

public class AnalyticsSettings {
    public final BooleanPreference deepLinkReceived;

    public AnalyticsSettings(Context context) {
        deepLinkReceived = new BooleanPreference(context, "ddl_received");
    }
}
