/*
 * Finds the Android View a layout node is shown in (its owner, an AndroidComposeView).
 */
package unnamed;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static Object requireView(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
