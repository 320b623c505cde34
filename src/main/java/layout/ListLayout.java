package layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

// Stacks its children top to bottom, each offset by padding, decoration insets and margins.
public class ListLayout extends ViewGroup {
    public int width;

    public ListLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        width = right - left;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ListLayoutParams params = (ListLayoutParams) child.getLayoutParams();
            int x = getPaddingLeft() + params.decorInsets.left + params.leftMargin;
            y += params.decorInsets.top + params.topMargin;
            child.layout(x, y, x + params.width, y + params.height);
            y = child.getBottom() + params.bottomMargin + params.decorInsets.bottom;
        }
    }
}
