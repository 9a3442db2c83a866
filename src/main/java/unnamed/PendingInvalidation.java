/*
 * Walks a tree of modifier nodes for the nodes that provide a modifier local, and queues this
 * object once on its owner's end-of-apply queue. visitSubtreeIf does an iterative depth-first walk
 * with an explicit stack, and skips every popped node whose aggregate kind set lacks bit 32 (the
 * locals kind). For a node that carries bit 32, it follows a chain of candidates through delegating
 * nodes' delegates and a second, lazily made stack, and asks each modifier-local node whether it
 * provides key. When it does, the popped node's descendants are not pushed. schedule is separate
 * from the walk: the scheduled flag guards it, and it posts a ScheduleTask that targets this object.
 * The four queue fields are not touched by the code shown here.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.Owner;

import java.lang.invoke.VarHandle;

public final class PendingInvalidation {
    public Owner owner;
    public MutableVector primaryQueue;
    public MutableVector secondaryQueue;
    public MutableVector tertiaryQueue;
    public MutableVector quaternaryQueue;
    public boolean scheduled;

    public static void visitSubtreeIf(Modifier.Node modifierNodeBase, ModifierLocal key) {
        // Precondition: the start node must be attached; otherwise the failure is reported through
        // InvariantChecks.fail before any traversal.
        if (!modifierNodeBase.getNode().isAttached()) {
            InternalErrors.illegalState("visitSubtreeIf called on an unattached node");
        }
        // An explicit stack, first backed by 16 slots, stands in for recursion, so each loop turn
        // handles one popped node.
        MutableVector nodeStack = new MutableVector(new Modifier.Node[16]);
        // The walk starts from the argument's node field, not from the argument itself.
        Modifier.Node modifierNodeBase2 = modifierNodeBase.getNode();
        // With no child, addLayoutNodeChildren fills the stack from the start node; with a child, only that
        // child is pushed, and its own descendants are collected when it is popped.
        if (modifierNodeBase2.getChild$ui_release() == null) {
            ComposeHelpers.addLayoutNodeChildren(nodeStack, modifierNodeBase2);
        } else {
            nodeStack.add(modifierNodeBase2.getChild$ui_release());
        }
        outer:
        while (true) {
            // The walk ends only when the stack is empty.
            int size = nodeStack.getSize();
            if (size == 0) {
                return;
            }
            // Popping the last element gives last-in, first-out order, which makes the walk depth
            // first.
            Modifier.Node modifierNodeBase3 = (Modifier.Node) nodeStack.removeAt(size - 1);
            // Bit 32 in the aggregate kind set gates the scan of this node's chain; when it is clear, only
            // addLayoutNodeChildren runs for this node.
            if ((modifierNodeBase3.getAggregateChildKindSet$ui_release() & 32) != 0) {
                // Follows child links for as long as the nodes stay attached, and checks the
                // node's own flags at each step.
                for (Modifier.Node modifierNodeBase4 = modifierNodeBase3; modifierNodeBase4 != null && modifierNodeBase4.isAttached(); modifierNodeBase4 = modifierNodeBase4.getChild$ui_release()) {
                    if ((modifierNodeBase4.getKindSet$ui_release() & 32) != 0) {
                        // The side stack is made only when some delegating node has two or more
                        // children flagged 32.
                        MutableVector nodeStack2 = null;
                        Modifier.Node modifierNodeBase5 = modifierNodeBase4;
                        while (modifierNodeBase5 != null) {
                            if (modifierNodeBase5 instanceof ModifierLocalModifierNode) {
                                if (((ModifierLocalModifierNode) modifierNodeBase5).getProvidedValues().contains$ui_release(key)) {
                                    // The node provides key: skip its children.
                                    continue outer;
                                }
                            } else if ((modifierNodeBase5.getKindSet$ui_release() & 32) != 0 && (modifierNodeBase5 instanceof DelegatingNode)) {
                                // Counts the children that carry bit 32; the first becomes the
                                // next candidate directly, and each later one forces every pending
                                // candidate onto nodeStack2.
                                Modifier.Node modifierNodeBase6 = ((DelegatingNode) modifierNodeBase5).getDelegate$ui_release();
                                int i = 0;
                                for (Modifier.Node modifierNodeBase7 = modifierNodeBase6; modifierNodeBase7 != null; modifierNodeBase7 = modifierNodeBase7.getChild$ui_release()) {
                                    if ((modifierNodeBase7.getKindSet$ui_release() & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNodeBase5 = modifierNodeBase7;
                                        } else {
                                            if (nodeStack2 == null) {
                                                nodeStack2 = new MutableVector(new Modifier.Node[16]);
                                            }
                                            // Example: with children A(32), B(none) and C(32), A
                                            // is taken first; when C matches, A is moved onto
                                            // nodeStack2 and C is pushed after it, which leaves
                                            // the current candidate null.
                                            if (modifierNodeBase5 != null) {
                                                nodeStack2.add(modifierNodeBase5);
                                                modifierNodeBase5 = null;
                                            }
                                            nodeStack2.add(modifierNodeBase7);
                                        }
                                    }
                                }
                                // When exactly one child matched, the loop goes on with that child
                                // as the candidate and does not consult nodeStack2.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending candidate from nodeStack2 when the current
                            // one is used up or none matched.
                            modifierNodeBase5 = ComposeHelpers.pop(nodeStack2);
                        }
                    }
                }
            }
            // Reached only when no node on the chain provides key, so the popped node's descendants
            // are queued for later turns.
            ComposeHelpers.addLayoutNodeChildren(nodeStack, modifierNodeBase3);
        }
    }

    public final void schedule() {
        // Repeated calls do nothing while scheduled is true; the task clears it when it runs.
        if (!this.scheduled) {
            this.scheduled = true;
            Owner view = this.owner;
            // The task has kind 5 and targets this object.
            ScheduleTask scheduleTask = new ScheduleTask((byte) 5);
            scheduleTask.target = this;
            // The fence orders the write of target before the task can become visible through the
            // shared queue.
            VarHandle.storeStoreFence();
            // The owner adds the task to its end-of-apply queue unless the queue already holds it.
            view.registerOnEndApplyChangesListener(scheduleTask);
        }
    }
}
