/*
 * Stands in for Compose's LazyListScrollPosition as the item provider reads it: the state it
 * belongs to, its offset and the range of item indexes near it (a State of IntSpan).
 */
package unnamed;

public final class ScrollPosition {
    public final ScrollConfig config;
    public float offset;
    public final MutableStateAdapter<IntSpan> nearestRange = MutableStateAdapter.of(new IntSpan(0, 0));

    public ScrollPosition(ScrollConfig config, float offset) {
        this.config = config;
        this.offset = offset;
    }
}
