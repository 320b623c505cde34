package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo a;

    public NodeInfo(AccessibilityNodeInfo a) {
        this.a = a;
    }
}
