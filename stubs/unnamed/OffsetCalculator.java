/*
 * Computes where content of a given height goes within a packed size.
 */
package unnamed;

public interface OffsetCalculator {
    int calculateOffset(LayoutInfo layoutInfo, long size, int height);

    /** The offset a fling from the given position travels: the input's. */
    default float computeFlingOffset(OffsetInput input, long position) {
        return input.offset(position);
    }
}
