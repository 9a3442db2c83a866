/*
 * Stands in for the image loader's fixed pixel dimension: a size of exactly size pixels.
 */
package unnamed;

public final class FixedSize extends SizeValue {
    public final int size;

    public FixedSize(int size) {
        this.size = size;
    }
}
