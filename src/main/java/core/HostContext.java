/*
 * ContextWrapper that forwards Context calls to the base context given at construction.
 */
package core;

import android.content.Context;
import android.content.ContextWrapper;

public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }
}
