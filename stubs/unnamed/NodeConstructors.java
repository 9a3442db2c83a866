/*
 * Stands in for the Compose UI's layout node factory (ComposeUiNode.Constructor) under the names the
 * decompiled layouts hand to createNode.
 */
package unnamed;

public final class NodeConstructors {
    public static final NodeFactory layoutNode = NodeFactory.constructor();
    public static final NodeFactory UI_NODE = layoutNode;

    private NodeConstructors() {
    }
}
