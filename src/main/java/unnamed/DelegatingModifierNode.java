/*
 * Forwards each draw to drawFn, which must be set before the first draw, since draw calls it
 * without a null check.
 */
package unnamed;

/** Modifier node that forwards its draw callback to {@link #drawFn}. */
public final class DelegatingModifierNode extends ModifierNodeBase implements ModifierNodeDelegate {

    /** Captured: drawFn. */
    public SuspendFunction drawFn;

    /** Forwards the draw callback to the captured function. */
    @Override
    public final void draw(DrawScopeRef scope) {
        drawFn.invoke(scope);
    }
}
