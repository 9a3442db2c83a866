/*
 * One of the decompiled code's names for the layout node constructor (ComposeUiNode.Constructor)
 * handed to composer.createNode: see NodeFactory, which extends it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<ComposeUiNode> {
}
