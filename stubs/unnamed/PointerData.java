/*
 * Stands in for Compose's DrawContext as a draw scope carries it: positionPacked is the size drawn into.
 */
package unnamed;

public interface PointerData {
    long positionPacked();
}
