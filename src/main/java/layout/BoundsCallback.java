/*
 * Callback giving a view's left and right edges, child counts and children by index.
 */
package layout;

import android.view.View;

public interface BoundsCallback {
    int getViewLeft(View view);

    int getViewRight(View view);

    int getCount();

    int getRemainingCount();

    View getChildAt(int index);
}
