/*
 * The intervals a lazy list keeps laid out beyond its bounds (Compose's LazyLayoutBeyondBoundsInfo):
 * addInterval registers one and returns it; the search removes it again from intervals.
 */
package unnamed;

public final class BeyondBoundsInfo {
    public final MutableVector intervals = new MutableVector(new Object[16]);

    public Interval addInterval(int start, int end) {
        Interval interval = new Interval(start, end);
        intervals.add(interval);
        return interval;
    }
}
