/*
 * A layout node as the beyond-bounds search walks it (Compose's LayoutNode): its modifier nodes and
 * its parent; remeasure asks it to be measured again. CONSTRUCTOR makes the real layout nodes the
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

    public LayoutNode parent() {
        return parentNode;
    }

    public void remeasure() {
        if (remeasureRequest != null) {
            remeasureRequest.run();
        }
    }
}
