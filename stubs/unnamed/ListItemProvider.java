/*
 * Stands in for Compose's LazyListItemProvider: the list state, the content and the key-to-index
 * map it was built from.
 */
package unnamed;

public final class ListItemProvider {
    public LazyListStateHolder state;
    public IntervalContent content;
    public RangeKeyIndexMap keyIndexMap;
}
