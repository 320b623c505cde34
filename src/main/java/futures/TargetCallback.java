package futures;

import app.media.Dispatcher;
import encoder.EncoderImpl;

public class TargetCallback implements ResultCallback {
    public final Object Y;

    public TargetCallback(int kind, Object target) {
        Y = target;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable th) {
        ((EncoderImpl) ((Dispatcher) Y).target).b(0, "Unable to submit the end-of-stream buffer.", th);
    }
}
