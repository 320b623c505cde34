package analytics;

import java.io.IOException;

public interface DeepLinkCallback {
    void t(int status, IOException error, byte[] response);
}
