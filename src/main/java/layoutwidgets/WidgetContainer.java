/*
 * Widget holding child widgets, with minimum width and height and a vertical stacking layout; it
 * has no view of its own.
 */
package layoutwidgets;

import java.util.ArrayList;
import java.util.List;

public class WidgetContainer extends Widget {
    public final List<Widget> children = new ArrayList<>();
    public int minWidth;
    public int minHeight;

    public WidgetContainer() {
        super(null);
    }

    @Override
    public void setWidth(int width) {
        // Never below the minimum: with minWidth 100, setWidth(80) stores 100.
        this.width = Math.max(width, minWidth);
    }

    @Override
    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    // Stacks the children top to bottom; match-parent and match-constraint children take the container's width.
    public void layout() {
        int top = 0;
        for (Widget child : children) {
            if (child.dimensionBehaviors[0] >= 2) {
                child.setWidth(width);
            }
            child.x = 0;
            child.y = top;
            // Child heights are used as set, and the container's own height is not updated here.
            top += child.getHeight();
        }
    }
}
