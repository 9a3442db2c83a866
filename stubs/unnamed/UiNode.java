/*
 * Stands in for Compose's LayoutNode as the chain code sees it: its slot in the owner's rect list, its
 * node chain (inner coordinator) and its owner. It is the LayoutNode the beyond-bounds search walks, under
 * another name; its own nodes and owner fields are the chain code's view and hide LayoutNode's.
 */
package unnamed;

public abstract class UiNode extends LayoutNode {
    public int rectSlot = -4;
    public final Nodes nodes = new Nodes();
    public Owner owner;

    public abstract boolean isRegistered();

    public abstract boolean isAttached();

    /** The layout node's chain of modifier nodes; inner is its innermost coordinator. */
    public static final class Nodes {
        public DrawScopeRef inner;
    }

    /** The owner of the layout tree, which keeps the rect list. */
    public interface Owner {
        RectTracker getRectManager();
    }
}
