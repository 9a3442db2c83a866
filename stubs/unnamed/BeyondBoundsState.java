/*
 * What the beyond-bounds search asks a lazy list (Compose's LazyLayoutBeyondBoundsState).
 */
package unnamed;

public interface BeyondBoundsState {
    int itemCount();

    boolean hasVisibleItems();

    int visibleItemCount();

    int firstPlacedIndex();

    int lastPlacedIndex();
}
