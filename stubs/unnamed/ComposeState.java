/*
 * Another of the decompiled code's names for the layout node constructor (NodeFactories.DEFAULTS):
 * see NodeFactory, which extends it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public interface ComposeState extends Function0<ComposeUiNode> {
    /** The layout node factory, as the add screens read it. */
    NodeFactory nodeConstructor = NodeConstructors.layoutNode;
}
