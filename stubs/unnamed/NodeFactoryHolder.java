/*
 * Stands in for the Compose UI's ComposeUiNode.Companion under the names the decompiled layouts read it by
 * before they open a node (COMPANION, companion, Companion, INSTANCE).
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeFactoryHolder {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = COMPANION;
    public static final ComposeUiNode.Companion Companion = COMPANION;
    public static final ComposeUiNode.Companion INSTANCE = COMPANION;

    private NodeFactoryHolder() {
    }
}
