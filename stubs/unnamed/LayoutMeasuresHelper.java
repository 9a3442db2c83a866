/*
 * requireOwner: the owner of an attached layout node.
 */
package unnamed;

public final class LayoutMeasuresHelper {
    public static UiNode.Owner requireOwner(UiNode layoutNode) {
        UiNode.Owner owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
