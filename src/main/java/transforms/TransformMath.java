/*
 * Static geometry helpers. One builds a matrix mapping one rectangle onto another with rotation
 * and mirroring, one compares aspect ratios with a one-pixel rounding tolerance, one swaps width
 * and height for quarter turns, and one reads a Rect's size.
 */
package transforms;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public class TransformMath {
    private static final RectF NORMALIZED = new RectF(-1, -1, 1, 1);

    // Maps source to target through normalized space, rotating and mirroring in between.
    public static Matrix rectToRect(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        // Passing through the square from -1 to 1 puts the origin at the centre, so the rotation
        // and the flip turn about the centre and need no extra translation.
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            // The flip comes after the rotation, so it mirrors the horizontal axis of the already
            // rotated image.
            matrix.postScale(-1, 1);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }

    // Sizes may be off by one pixel from rounding; an accurate first size has no such tolerance.
    public static boolean isAspectRatioMatching(Size first, boolean accurate, Size second) {
        float d = accurate ? 0 : 1;
        // Each size becomes a range of ratios. For example, 640x480 that is not accurate gives
        // 641/479 = 1.338 down to 639/481 = 1.328, and a second size of 1280x960 gives 1.336 down
        // to 1.331.
        float firstHigh = (first.getWidth() + d) / (first.getHeight() - d);
        float firstLow = (first.getWidth() - d) / (first.getHeight() + d);
        float secondHigh = (second.getWidth() + 1f) / (second.getHeight() - 1f);
        float secondLow = (second.getWidth() - 1f) / (second.getHeight() + 1f);
        // The ranges overlap when each upper bound reaches the other's lower bound, so the example
        // above matches.
        return firstHigh >= secondLow && secondHigh >= firstLow;
    }

    public static Size rotateSize(Size size, int rotationDegrees) {
        // Multiples of 180 keep the size, while 90, 270 and any other value, such as 45, swap
        // width and height.
        return rotationDegrees % 180 == 0 ? size : new Size(size.getHeight(), size.getWidth());
    }

    public static Size rectToSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
