package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.media.Dispatcher;

public class NodeProvider extends AccessibilityNodeProvider {
    final Dispatcher a;

    public NodeProvider(Dispatcher a) {
        this.a = a;
    }

    static AccessibilityNodeInfo u(NodeInfo node) {
        return node == null ? null : node.a;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        return u(a.findSession(id));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return u(a.findStream(focus));
    }

    @Override
    public boolean performAction(int id, int action, Bundle args) {
        return a.onExtraCommand(id, action, args);
    }
}
