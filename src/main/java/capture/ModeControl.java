package capture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ModeControl {
    public final AtomicReference<Integer> p = new AtomicReference<>();
    public int a;
    public final List<Integer> b = new ArrayList<>();

    public int F() {
        return a;
    }

    public void I() {
        b.add(F());
    }
}
