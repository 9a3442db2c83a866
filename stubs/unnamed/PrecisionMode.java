/*
 * The image loader's Precision: whether the image must match the target size exactly.
 */
package unnamed;

public enum PrecisionMode {
    EXACT, INEXACT
}
