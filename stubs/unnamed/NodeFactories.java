/*
 * Stands in, under another name the decompiled layouts read, for the Compose UI's layout node factory
 * (ComposeUiNode.Constructor; see NodeConstructors).
 */
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = NodeConstructors.layoutNode;
    public static final NodeFactory nodeFactory = layoutNode;
    public static final NodeFactory Constructor = layoutNode;
    public static final NodeFactory DEFAULTS = layoutNode;

    private NodeFactories() {
    }
}
