/*
 * Every child needs ListLayoutParams, which generateDefaultLayoutParams supplies; measuring counts
 * insets as used space, and layout uses a running vertical cursor.
 */
package layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

// Stacks its children top to bottom, each offset by padding, decoration insets and margins.
public class ListLayout extends ViewGroup {
    public int width;

    public ListLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect insets = ((ListLayoutParams) child.getLayoutParams()).decorInsets;
            // Insets count as space already used, so each child gets that much less room than the
            // spec offers.
            measureChildWithMargins(child, widthMeasureSpec, insets.left + insets.right,
                    heightMeasureSpec, insets.top + insets.bottom);
        }
        // The layout's own size comes from View's default handling of the specs, not from its
        // children's total height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ListLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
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
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            // E.g. padding 8, inset 2 and margin 4 place a 50-tall child from 14 to 64; margin 6
            // and inset 1 then move the cursor to 71.
            y = child.getBottom() + params.bottomMargin + params.decorInsets.bottom;
        }
    }
}
