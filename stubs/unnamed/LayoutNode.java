/*
 * A layout node as the beyond-bounds search walks it (Compose's LayoutNode): its modifier nodes and
 * its parent; remeasure asks it to be measured again. The focus and bounds orders read its depth in the
 * tree, its place among its siblings (placeIndex) and its bounds. CONSTRUCTOR makes the real layout nodes the
 * composables emit (NodeFactories.layoutNode).
 */
package unnamed;

public class LayoutNode {
    public static final NodeFactory CONSTRUCTOR = NodeFactories.layoutNode;

    public NodeChain nodes;
    public LayoutNode parentNode;
    public Runnable remeasureRequest;
    /** The view the node is shown in, once attached. */
    public Object owner;
    public int depth;
    public int placeOrder;
    public Bounds placedBounds;
    /** The layer of the node's parent, if it draws into one; its layer's bounds and its position packed in a long. */
    public DragIndicator parentLayer;
    public Object layerBounds;
    public long packedPosition;

    public LayoutNode parent() {
        return parentNode;
    }

    public int placeIndex() {
        return placeOrder;
    }

    public Bounds bounds() {
        return placedBounds;
    }

    public void remeasure() {
        if (remeasureRequest != null) {
            remeasureRequest.run();
        }
    }
}
