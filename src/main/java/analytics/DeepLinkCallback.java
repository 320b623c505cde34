/*
 * Receives a deep-link response's status, any I/O error and body bytes.
 */
package analytics;

import java.io.IOException;

public interface DeepLinkCallback {
    void onDeepLinkResponse(int status, IOException error, byte[] response);
}
