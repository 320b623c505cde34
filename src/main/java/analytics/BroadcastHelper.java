package analytics;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class BroadcastHelper {
    public static BroadcastOptions e(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void n(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
