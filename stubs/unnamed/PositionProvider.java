/*
 * Stands in for Compose's PopupPositionProvider as the popup uses it: the popup's position for
 * the given anchor bounds, as a packed IntOffset.
 */
package unnamed;

public interface PositionProvider {
    long position(AnchorBounds anchorBounds);
}
