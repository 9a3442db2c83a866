/*
 * A node that draws its content (Compose's DrawModifierNode as the decompiled code names it): onDrag draws
 * through a draw scope, resetState forgets what was measured.
 */
package unnamed;

public interface PointerModifier {
    void onDrag(rr1 drawScope);

    void resetState();
}
