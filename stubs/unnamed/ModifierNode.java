/*
 * One node of a modifier chain as the decompiled code walks it (Compose's Modifier.Node): node is the
 * node itself, parent and child its neighbours, kindSet the kinds it is and aggregateChildKindSet the
 * kinds of the nodes after it.
 */
package unnamed;

public class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
}
