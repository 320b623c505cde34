package H0;

import android.view.accessibility.AccessibilityNodeInfo;

public class k_2 {
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo a) {
        this.a = a;
    }
}
