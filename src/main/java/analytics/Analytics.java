package analytics;

import android.content.Context;

public class Analytics {
    public final Context X;
    public final AnalyticsSettings d0;
    public final AnalyticsLog e0 = new AnalyticsLog();
    public ComponentRef h0 = new ComponentRef(this);
    public final EventLogger l0 = new EventLogger();

    public Analytics(Context X) {
        this.X = X;
        d0 = new AnalyticsSettings(X);
    }

    public static void g(AnalyticsLog component) {
        e(component);
    }

    public static void e(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
