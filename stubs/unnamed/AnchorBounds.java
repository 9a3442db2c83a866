/*
 * Stands in for Compose's IntRect of the popup's anchor: its edges in pixels.
 */
package unnamed;

public final class AnchorBounds {
}
