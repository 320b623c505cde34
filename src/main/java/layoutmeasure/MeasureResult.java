/*
 * Shared record for one measure call: behaviours and dimensions go in, while measured size,
 * baseline and solver flag come out.
 */
package layoutmeasure;

public class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean needsSolverPass;
    public boolean reuseDimensions;
    public boolean measuredHasBaseline;
}
