/*
 * Tracks a current mode and records every mode applied, in order.
 */
package capture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ModeControl {
    public final AtomicReference<Integer> pendingMode = new AtomicReference<>();
    public int mode;
    public final List<Integer> appliedModes = new ArrayList<>();

    public int getMode() {
        return mode;
    }

    public void applyMode() {
        // Each call appends the current mode, so two calls with mode 3 record 3 twice.
        appliedModes.add(getMode());
    }
}
