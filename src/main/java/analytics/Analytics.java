/*
 * Groups the analytics context, its preference settings, log levels and event recorder, plus
 * static null checks for components.
 */
package analytics;

import android.content.Context;

public class Analytics {
    public final Context context;
    public final AnalyticsSettings settings;
    public final AnalyticsLog log = new AnalyticsLog();
    /**
     * Built during field initialization, before the constructor body assigns context and settings.
     */
    public ComponentRef ownerRef = new ComponentRef(this);
    public final EventLogger eventLogger = new EventLogger();

    public Analytics(Context context) {
        this.context = context;
        settings = new AnalyticsSettings(context);
    }

    public static void checkLog(AnalyticsLog component) {
        checkCreated(component);
    }

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
