/*
 * Keeps the body of each successful response per source and logs the rest as warnings.
 */
package analytics;

import android.util.Log;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ResponseHandler {
    public final Map<String, String> bodies = new HashMap<>();

    public void onResponse(String source, int status, IOException error, byte[] response, Map headers) {
        // Only 2xx without an error succeed, so 304 is logged; a repeat source overwrites its
        // body.
        if (error == null && status >= 200 && status < 300) {
            bodies.put(source, response == null ? "" : new String(response));
        } else {
            Log.w("Measurement", "Network request failed: " + source + ", " + status, error);
        }
    }
}
