/*
 * Another name the decompiled layouts touch ComposeUiNode.Companion by (ScopeHelper.INSTANCE): see
 * ComposeNodeFactory.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class ScopeHelper {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private ScopeHelper() {
    }
}
