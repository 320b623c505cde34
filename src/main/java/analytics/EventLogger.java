package analytics;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Object[]> a = new ArrayList<>();

    public void o1(String origin, String name, Bundle params) {
        a.add(new Object[] {origin, name, params});
    }
}
