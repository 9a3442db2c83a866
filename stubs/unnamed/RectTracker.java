/*
 * Stands in for Compose's RectManager: the rects of the layout nodes, three longs each, at the node's slot.
 */
package unnamed;

public final class RectTracker {
    public LongArrayHolder rects = new LongArrayHolder();

    public final int indexOf(UiNode layoutNode) {
        return layoutNode.rectSlot * 3;
    }
}
