/*
 * Layout node for one view with dimension behaviours, ratio, baseline and position; index 0 of the
 * two-element arrays is the horizontal axis, and protected sizes let subclasses change what
 * setters store.
 */
package layoutwidgets;

import android.view.View;

public class Widget {
    public final View view;
    public int[] dimensionBehaviors = new int[2];
    public int[] resolvedMatchDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    public int x;
    public int y;
    protected int width;
    protected int height;

    public Widget(View view) {
        this.view = view;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
