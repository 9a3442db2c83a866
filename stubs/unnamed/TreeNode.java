/*
 * Stands in for a Compose layout node as the accessibility code holds it: the node whose
 * subtree changed.
 */
package unnamed;

public class TreeNode {
}
