/*
 * An entry in the singly linked chains kept by a ChainRegistry: chains are stored in an
 * IntObjectTable under the node's hash, and a node not found there is looked for in the registry's
 * orphans list. unlink detaches a node from whichever chain holds it. addLayer builds a
 * GradientBrush from bounds, the registry's stamp and a transform, and passes it to the node's
 * sink. Both methods rely on table and owner having been set.
 */
package unnamed;

public final class ChainNode {
    public ChainRegistry table;
    public int hash;
    public long top;
    public long left;
    public long right;
    public TrackedNode owner;
    public LayerSink sink;
    /**
     * The next node in the same chain; unlink sets it to null once the node is detached.
     */
    public ChainNode next;

    public final void unlink() {
        ChainRegistry tbl = table;
        IntObjectTable map = tbl.chains;
        int key = hash;
        ChainNode n = (ChainNode) map.get(key);
        // Leaving this block through break found means the node was not in its keyed chain, so the
        // orphans list is searched next.
        found: {
            if (n != null) {
                if (n != this) {
                    // Store the head back in its slot before walking its chain
                    int slot = map.findSlot(key);
                    Object[] values = map.values;
                    Object previous = values[slot];
                    map.keys[slot] = key;
                    values[slot] = n;
                    // Walks from the head, and when this node is found its predecessor is linked
                    // past it.
                    while (true) {
                        ChainNode nn = n.next;
                        if (nn == null) {
                            break found;
                        }
                        if (nn == this) {
                            n.next = this.next;
                            this.next = null;
                            return;
                        }
                        n = nn;
                    }
                }
                // This node was the head, so its successor becomes the stored head.
                ChainNode rest = this.next;
                this.next = null;
                if (rest != null) {
                    int slot = map.findSlot(key);
                    Object[] values = map.values;
                    Object previous = values[slot];
                    map.keys[slot] = key;
                    values[slot] = rest;
                    return;
                }
                // With no successor, the chain's slot is removed; the owner layout node's rect entry
                // is updated too, but only if the node is registered and its rectSlot is not -4.
                map.remove(key);
                UiNode layoutNode = ComposeHelpers.requireLayoutNode(this.owner.node);
                if (layoutNode.isRegistered()) {
                    RectTracker rectManager = LayoutMeasuresHelper.requireOwner(layoutNode).getRectManager();
                    rectManager.getClass();
                    if (layoutNode.rectSlot != -4) {
                        // Clear the top flag bits of this node's rect entry
                        LongArrayHolder rects = rectManager.rects;
                        int index = rectManager.indexOf(layoutNode);
                        ((long[]) rects.data)[index + 2] &= 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }

        // The orphans list has no table slot, so its head is checked first, then each later node
        // is checked alongside its predecessor so it can be spliced out.
        ChainNode current = tbl.orphans;
        if (current == this) {
            tbl.orphans = current.next;
            this.next = null;
            return;
        }
        ChainNode following = current != null ? current.next : null;
        while (true) {
            ChainNode previous = current;
            current = following;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            following = current.next;
        }
    }

    public final void addLayer(long offset1, long offset2, long offset3,
            long offset4, float[] transform) {
        TrackedNode node = this.owner;
        long stamp = table.stamp;
        DrawScopeRef coordinator = ComposeHelpers.requireCoordinator(node, 2);
        UiNode layoutNode = ComposeHelpers.requireLayoutNode(node);
        boolean attached = layoutNode.isAttached();
        UiNode.Nodes nodes = layoutNode.nodes;
        GradientBrush info;
        // A detached layout node produces no brush, and the sink is not called.
        if (!attached) {
            info = null;
        } else if (nodes.inner != coordinator) {
            // Translate the bounds into the inner coordinator's space
            long packed = (long) Float.floatToRawIntBits((int) (offset1 >> 32)) << 32
                    | Float.floatToRawIntBits((int) (offset1 & 0xffffffffL)) & 0xffffffffL;
            // offset1 holds two 32-bit integers with the high half first; each half is converted
            // to a float and repacked before it is mapped into the inner coordinator.
            long size = coordinator.size;
            DrawScopeRef inner = nodes.inner;
            inner.getClass();
            long topLeft = ComposeHelpers.roundOffset(inner.localPositionOf(coordinator, packed));
            // The mapped top-left is rounded, and the bottom-right is that point plus the
            // coordinator's size in each half. For example, a top-left of (15, 25) and a size of
            // (100, 50) give (115, 75). offset2 is replaced by this value, while offset3 and
            // offset4 pass through unchanged.
            info = new GradientBrush(topLeft,
                    (long) ((int) (topLeft >> 32) + (int) (size >> 32)) << 32
                    | (int) (topLeft & 0xffffffffL) + (int) (size & 0xffffffffL) & 0xffffffffL,
                    offset3, offset4, stamp, transform, node);
        } else {
            // When the owner's coordinator is the inner one, the bounds are already in the right
            // space and are passed through unchanged.
            info = new GradientBrush(offset1, offset2, offset3, offset4, stamp, transform, node);
        }
        if (info == null) {
            return;
        }
        this.sink.accept(info);
    }
}
