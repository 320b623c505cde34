/*
 * Carries one platform AccessibilityNodeInfo; NodeProvider unwraps it when answering the
 * framework.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
