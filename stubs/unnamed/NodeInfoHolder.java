/*
 * Stands in for the accessibility node info kept for the focused or hovered node.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoHolder {
    public AccessibilityNodeInfo info;
}
