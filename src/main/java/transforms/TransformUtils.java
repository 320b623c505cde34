/*
 * Shares the rectangle from -1 to 1 on both axes as a single mutable RectF constant.
 */
package transforms;

import android.graphics.RectF;

public class TransformUtils {
    public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);
}
