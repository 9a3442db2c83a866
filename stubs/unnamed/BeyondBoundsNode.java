/*
 * A modifier node that lays items out beyond a lazy list's bounds on request (Compose's
 * BeyondBoundsLayout provider): the lazy node it belongs to.
 */
package unnamed;

public class BeyondBoundsNode extends ModifierNode {
    public LazyBeyondBoundsNode lazyNode;

    public LazyBeyondBoundsNode beyondBoundsModifier() {
        return lazyNode;
    }
}
