package actions;

import android.os.Handler;
import app.shared.MultiHolder;

// Removes a cancelled HandlerFuture (tertiary) from its Handler (primary).
public class ActionRunnable implements Runnable {
    private final MultiHolder holder;

    public ActionRunnable(int kind, MultiHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((Handler) holder.primary).removeCallbacks((Runnable) holder.tertiary);
    }
}
