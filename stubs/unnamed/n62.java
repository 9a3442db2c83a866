/*
 * Stands in for Compose UI's ModifierNodeElement under its obfuscated name, as the element copies
 * (NoArgNodeElement, ShadowElevationElement, ic1) extend it: a real ModifierNodeElement whose create is d
 * and whose update is g.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class n62 extends ModifierNodeElement<h62> {
    public abstract h62 d();

    public abstract void g(h62 node);

    @Override
    public final h62 create() {
        return d();
    }

    @Override
    public final void update(h62 node) {
        g(node);
    }
}
