/*
 * Stands in for Compose's LazyListState as the item provider reads it: its scroll position.
 */
package unnamed;

public class LazyListStateHolder {
    public ScrollPosition scrollPosition;
}
