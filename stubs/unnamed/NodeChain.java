/*
 * The modifier nodes of a layout node (Compose's NodeChain): its head and tail.
 */
package unnamed;

public final class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;
}
