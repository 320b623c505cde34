/*
 * Frame layout that recognises drawer children by their gravity, holds one lock mode and hides
 * drawers.
 */
package drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerContainer extends FrameLayout {
    public int lockMode;

    public DrawerContainer(Context context) {
        super(context);
    }

    public static boolean isDrawerView(View view) {
        if (!(view.getLayoutParams() instanceof LayoutParams)) {
            return false;
        }
        // START also counts, because its low bits equal LEFT; the unspecified gravity of default
        // params (-1) masks to 7 and fails.
        int g = ((LayoutParams) view.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    public int getLockMode(View view) {
        return lockMode;
    }

    public void closeDrawer(View view) {
        view.setVisibility(GONE);
    }
}
