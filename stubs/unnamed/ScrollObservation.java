/*
 * Stands in for Compose's ScrollObservationScope: the scrollable node's id, its two axis ranges
 * and the values seen at the last scroll event (null before the first).
 */
package unnamed;

public final class ScrollObservation {
    public int nodeId;
    public AxisRange horizontalRange;
    public AxisRange verticalRange;
    public Float oldX;
    public Float oldY;
}
