/*
 * Stands in for Compose UI's ComposeUiNode.Companion under the name the decompiled layouts touch before
 * they create a layout node (ComposeNodeFactory.instance, see NodeFactory for its Constructor).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactory {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private ComposeNodeFactory() {
    }
}
