/*
 * Stands in for Compose foundation's gesture Orientation under its obfuscated name, in the real
 * enum's order.
 */
package unnamed;

public enum ll2 {
    Vertical,
    Horizontal
}
