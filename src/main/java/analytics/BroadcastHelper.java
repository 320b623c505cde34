/*
 * Sends broadcasts with options, and turns on sharing of the sender's identity in broadcast
 * options.
 */
package analytics;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class BroadcastHelper {
    public static BroadcastOptions shareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void send(Context context, Intent intent, Bundle options) {
        // A null permission means receivers need no permission to get the broadcast.
        context.sendBroadcast(intent, null, options);
    }
}
