/*
 * Applied to traversal nodes, with the byte kind choosing the direction. Kind 0 pushes the
 * captured source's color into each visited node; any other kind pulls the visited node's color
 * into source.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/** Traversal callback that copies colors between {@link NodeSource} nodes. */
public final class NodeCopyLambda implements SuspendFunction {

    /** Captured: source node. */
    public NodeSource source;

    public final byte kind;

    public NodeCopyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        NodeSource target = this.source;
        TraversalNode node = (TraversalNode) arg;

        switch (kind) {
            case 0: {
                node.getClass();
                NodeSource child = (NodeSource) node;
                ColorSource color = target.color;
                // invalidate is called only when the color actually changes, so equal colors
                // trigger no invalidation.
                if (!FloatArrays.areEqual(child.resolvedColor, color)) {
                    child.resolvedColor = color;
                    child.invalidate();
                }

                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }

            default: {
                node.getClass();
                target.resolvedColor = ((NodeSource) node).color;
                return Boolean.FALSE;
            }
        }
    }
}
