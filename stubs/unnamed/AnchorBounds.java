/*
 * Stands in for Compose's IntRect of the popup's anchor: its edges in pixels.
 */
package unnamed;

public final class AnchorBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
