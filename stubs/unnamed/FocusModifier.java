/*
 * Stands in, under a name the decompiled layouts read, for the Compose UI's layout node factory
 * (ComposeUiNode.Constructor, see NodeFactory) that they hand to createNode (NODE_FACTORY, CONSTRUCTOR).
 * The class's other members the code calls belong to the app or to other libraries.
 */
package unnamed;

public final class FocusModifier {
    /** Which default this instance is, when DefaultValueProvider makes one as a composition local's default. */
    public int kind;

    public FocusModifier(int kind) {
        this.kind = kind;
    }

    public static final NodeFactory NODE_FACTORY = NodeConstructors.layoutNode;
    public static final NodeFactory CONSTRUCTOR = NODE_FACTORY;
    /** The focus target node a focus invalidation marks (see ActionDispatcher's default kind). */
    public FocusNode node;

    private FocusModifier() {
    }
}
