/*
 * Stands in for the Compose host view's accessibility delegate as the scroll observer uses it:
 * the ids of the focused and hovered nodes and their node infos, the ranges waiting to be sent
 * per virtual id, and the lookups the delegate provides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

public abstract class AccessibilityHelper {
    public View view;
    public int focusedId;
    public int hoveredId;
    public NodeInfoHolder focusedInfo;
    public NodeInfoHolder hoveredInfo;
    public final MutableIntObjectMap<AxisRange> pendingHorizontal = new MutableIntObjectMap<>(6);
    public final MutableIntObjectMap<AxisRange> pendingVertical = new MutableIntObjectMap<>(6);

    /** The virtual view id of a semantics node id. */
    public abstract int toVirtualId(int nodeId);

    /** The current semantics nodes by id. */
    public abstract IntObjectMap<NodeEntry> currentNodes();

    /** The node's bounds on the screen. */
    public abstract Rect boundsInScreen(NodeEntry entry);

    /** Sends the change of the layout node's subtree to the accessibility services. */
    public abstract void notifySubtreeChanged(TreeNode layoutNode);
}
