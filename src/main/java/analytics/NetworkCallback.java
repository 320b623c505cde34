/*
 * Receives a network response's source, status, any I/O error, body and headers.
 */
package analytics;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onNetworkResponse(String source, int status, IOException error, byte[] response, Map headers);
}
