/*
 * Stands in for Compose's LazyLayoutIntervalContent: the list's items, each with its key.
 */
package unnamed;

public interface IntervalContent {
    int getItemCount();

    Object getKey(int index);
}
