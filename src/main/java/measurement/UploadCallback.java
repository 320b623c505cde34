/*
 * Receives an upload's response code, any IO exception and the response body.
 */
package measurement;

import java.io.IOException;

public interface UploadCallback {
    void onUploadResult(int responseCode, IOException exception, byte[] body);
}
