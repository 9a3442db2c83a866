/*
 * Stands in for the image loader's Precision: EXACT decodes at the requested size, INEXACT may
 * stay below it (never upscaled).
 */
package unnamed;

public enum Precision {
    EXACT,
    INEXACT
}
