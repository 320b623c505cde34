package drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerContainer extends FrameLayout {
    public int a;

    public DrawerContainer(Context context) {
        super(context);
    }

    public static boolean k(View view) {
        if (!(view.getLayoutParams() instanceof LayoutParams)) {
            return false;
        }
        int g = ((LayoutParams) view.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }

    public int g(View view) {
        return a;
    }

    public void b(View view) {
        view.setVisibility(GONE);
    }
}
