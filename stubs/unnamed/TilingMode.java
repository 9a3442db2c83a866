/*
 * Stands in for Compose's TileMode: how a gradient fills beyond its ends.
 */
package unnamed;

public enum TilingMode {
    Clamp, Repeated, Mirror, Decal
}
