/*
 * Answers the framework's accessibility node queries by forwarding each one to the dispatcher and
 * unwrapping the NodeInfo it returns.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.media.Dispatcher;

public class NodeProvider extends AccessibilityNodeProvider {
    final Dispatcher dispatcher;

    public NodeProvider(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Lets a null NodeInfo from the dispatcher reach the framework as a null node instead of
     * throwing.
     */
    static AccessibilityNodeInfo unwrap(NodeInfo node) {
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
        return unwrap(dispatcher.createNodeInfo(id));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(dispatcher.findFocus(focus));
    }

    @Override
    public boolean performAction(int id, int action, Bundle args) {
        // The dispatcher's boolean result passes through unchanged.
        return dispatcher.performAction(id, action, args);
    }
}
