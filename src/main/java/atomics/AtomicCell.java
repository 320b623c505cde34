package atomics;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicCell {
    final AtomicReference<Object> r;

    public AtomicCell(Object initial) {
        r = new AtomicReference<>(initial == null ? Symbols.a : initial);
    }

    public Object a() {
        Object value = r.get();
        return value == Symbols.a ? null : value;
    }

    public boolean b(Object expect, Object update) {
        return r.compareAndSet(expect, update);
    }
}
