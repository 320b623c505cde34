package encoder;

import helpers.CameraLog;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EncoderImpl implements Encoder {
    public final Object q = new Object();
    public final Executor h;
    public final List<InputBuffer> a = new ArrayList<>();
    public Throwable e;
    public boolean r;

    public EncoderImpl(Executor h) {
        this.h = h;
    }

    public void a(InputBuffer buffer) {
        synchronized (q) {
            if (r) {
                throw new IllegalStateException("Encoder released");
            }
            a.add(buffer);
        }
    }

    public void b(int code, String message, Throwable cause) {
        synchronized (q) {
            e = cause;
        }
        CameraLog.warn("Encoder", code + ": " + message, cause);
    }

    public void d() {
        synchronized (q) {
            r = true;
            a.clear();
        }
    }
}
