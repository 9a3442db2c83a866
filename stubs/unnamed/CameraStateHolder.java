/*
 * Stands in for Compose's LayoutAwareModifierNode: told the node's coordinator when it moves.
 */
package unnamed;

public interface CameraStateHolder {
    void onScroll(DrawScopeRef coordinator);
}
