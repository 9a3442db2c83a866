/*
 * One interval of items a lazy list keeps laid out beyond its bounds (Compose's
 * LazyLayoutBeyondBoundsInfo.Interval): start and end index, inclusive.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
