/*
 * Stands in, under another name the decompiled layouts read, for the Compose UI's layout node factory
 * (ComposeUiNode.Constructor; see NodeConstructors).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactories {
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> layoutNode = NodeConstructors.layoutNode;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = layoutNode;
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> Constructor = layoutNode;

    private NodeFactories() {
    }
}
