/*
 * The companion of Compose's ComposeUiNode, which the composables touch before they emit a node.
 */
package unnamed;

public final class UiNodeFactory {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNodeFactory() {
    }
}
