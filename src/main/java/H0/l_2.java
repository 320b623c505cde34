package H0;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.media.Dispatcher;

public class l_2 extends AccessibilityNodeProvider {
    final Dispatcher a;

    public l_2(Dispatcher a) {
        this.a = a;
    }

    static AccessibilityNodeInfo u(k_2 node) {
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
