/*
 * Stands in for Compose's Arrangement.Vertical: apply writes the position of each size into the out array.
 */
package unnamed;

public interface FloatSupplier {
    void apply(DensityRef density, int totalSize, int[] sizes, int[] outPositions);
}
