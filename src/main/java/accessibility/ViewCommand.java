/*
 * Performs one action on a given view and reports whether it succeeded.
 */
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
