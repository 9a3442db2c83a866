/*
 * Stands in for the node factory the decompiled layouts hand to createNode (the Compose UI's
 * ComposeUiNode.Constructor, a function that makes a new layout node) under the name they declare it by,
 * and holds ComposeUiNode's companion as `companion`, which the code reads before it opens a node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<ComposeUiNode>, NodeConstructor, ComposeState, tn1 {
    ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    /** The real ComposeUiNode.Constructor under this name. */
    static NodeFactory constructor() {
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        return constructor::invoke;
    }
}
