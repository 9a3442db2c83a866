/*
 * Computes where content of a given height goes within a packed size.
 */
package unnamed;

public interface OffsetCalculator {
    int calculateOffset(LayoutInfo layoutInfo, long size, int height);
}
