package Vb;

import Wb.j;
import java.util.concurrent.atomic.AtomicReference;

public class q_2 {
    final AtomicReference<Object> r;

    public q_2(Object initial) {
        r = new AtomicReference<>(initial == null ? j.a : initial);
    }

    public Object a() {
        Object value = r.get();
        return value == j.a ? null : value;
    }

    public boolean b(Object expect, Object update) {
        return r.compareAndSet(expect, update);
    }
}
