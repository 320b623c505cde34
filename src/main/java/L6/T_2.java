package L6;

import java.io.IOException;

public interface T_2 {
    void t(int status, IOException error, byte[] response);
}
