package L3;

import com.facebook.react.bridge.ReactInstanceManagerInspectorTarget;

public class t_2 {
    public ReactInstanceManagerInspectorTarget q;
}
