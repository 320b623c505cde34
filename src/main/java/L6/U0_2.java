package L6;

import java.io.IOException;
import java.util.Map;

public interface U0_2 {
    void A(String source, int status, IOException error, byte[] response, Map headers);
}
