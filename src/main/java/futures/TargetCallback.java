/*
 * Callback that ignores success and reports a failure, with code 0, to the EncoderImpl held inside
 * a Dispatcher target as an end-of-stream submission error.
 */
package futures;

import app.media.Dispatcher;
import encoder.EncoderImpl;

public class TargetCallback implements ResultCallback {
    public final Object target;

    public TargetCallback(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable th) {
        ((EncoderImpl) ((Dispatcher) target).target).handleEncodeError(0, "Unable to submit the end-of-stream buffer.", th);
    }
}
