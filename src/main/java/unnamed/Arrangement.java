package unnamed;

/** Places items of the given sizes within a total size. */
public interface Arrangement {

    /** Writes the position of each entry of {@code sizes} into {@code outPositions}. */
    void arrange(DensityRef density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** The spacing between arranged items; zero by default. */
    default float spacing() { return 0.0F; }
}
