package W1;

import app.media.Dispatcher;

public class d_2 implements H.c_2 {
    public final Object Y;

    public d_2(int kind, Object target) {
        Y = target;
    }

    @Override
    public void c(Object result) {
    }

    @Override
    public void f(Throwable th) {
        ((c0.w_2) ((Dispatcher) Y).target).b(0, "Unable to submit the end-of-stream buffer.", th);
    }
}
