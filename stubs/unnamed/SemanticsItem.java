/*
 * Stands in for Compose's SemanticsNode as the accessibility code reads it: its layout node.
 */
package unnamed;

public final class SemanticsItem {
    public TreeNode layoutNode;
}
