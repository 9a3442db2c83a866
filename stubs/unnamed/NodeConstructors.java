/*
 * Stands in for the Compose UI's layout node factory (ComposeUiNode.Constructor) under the names the
 * decompiled layouts hand to createNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructors {
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> layoutNode =
            androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final Function0<androidx.compose.ui.node.ComposeUiNode> UI_NODE = layoutNode;

    private NodeConstructors() {
    }
}
