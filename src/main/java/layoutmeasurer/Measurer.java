/*
 * Measures a widget's Android view from the behaviour and dimension in a MeasureResult, sizing
 * against the parent widget, and writes the measured size and baseline back into the same result.
 */
package layoutmeasurer;

import android.view.View;
import android.view.View.MeasureSpec;
import layoutmeasure.MeasureResult;
import layoutwidgets.Widget;

public class Measurer {
    private final Widget parent;

    public Measurer(Widget parent) {
        this.parent = parent;
    }

    public void measure(Widget widget, MeasureResult result) {
        View view = widget.view;
        view.measure(spec(result.horizontalBehavior, result.horizontalDimension, parent.getWidth()),
                spec(result.verticalBehavior, result.verticalDimension, parent.getHeight()));
        result.measuredWidth = view.getMeasuredWidth();
        result.measuredHeight = view.getMeasuredHeight();
        result.measuredBaseline = view.getBaseline();
        // View.getBaseline returns -1 when the view has no baseline.
        result.measuredHasBaseline = result.measuredBaseline != -1;
        // A match-constraint size left after measuring is settled by the solver.
        result.needsSolverPass = result.horizontalBehavior == 3 || result.verticalBehavior == 3;
    }

    // 0 fixed, 1 wrap, 2 match parent, 3 match constraint (at most the parent).
    private static int spec(int behavior, int dimension, int parentSize) {
        switch (behavior) {
            case 0:
                return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
            case 1:
                // Wrap content ignores the given dimension and lets the view choose its size.
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            case 2:
                return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
            // Match constraint and any unknown behaviour land here; e.g. behaviour 3 with a
            // 400-wide parent allows at most 400.
            default:
                return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
        }
    }
}
