/*
 * Holds a mutable public reference to a React inspector target.
 */
package reactdev;

import com.facebook.react.bridge.ReactInstanceManagerInspectorTarget;

public class InstanceManager {
    public ReactInstanceManagerInspectorTarget inspectorTarget;
}
