/*
 * Stands in for the image loader's Scale: FILL covers the requested size, FIT fits inside it.
 */
package unnamed;

public enum ScaleType {
    FILL,
    FIT
}
