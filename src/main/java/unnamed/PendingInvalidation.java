/*
 * Walks a tree of modifier nodes to hand observer nodes to a visitor, and queues this object once
 * on its owner's invalidation queue. visitSubtreeIf does an iterative depth-first walk with an
 * explicit NodeStack, and skips every popped node whose aggregateFlags lack bit 32. For a node
 * that carries bit 32, it follows a chain of candidates through ChildrenHolder children and a
 * second, lazily made stack, and passes each ObserverNode to the visitor. When the visitor returns
 * true, the popped node's descendants are not pushed. schedule is separate from the walk: the
 * scheduled flag guards it, and it posts a ScheduleTask that targets this object. The four
 * ObjectBucket queue fields are not touched by the code shown here.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PendingInvalidation {
    public ServiceHub owner;
    public ObjectBucket primaryQueue;
    public ObjectBucket secondaryQueue;
    public ObjectBucket tertiaryQueue;
    public ObjectBucket quaternaryQueue;
    public boolean scheduled;

    public static void visitSubtreeIf(ModifierNodeBase modifierNodeBase, NodeVisitor nodeVisitor) {
        // Precondition: the start node must be attached; otherwise the failure is reported through
        // InvariantChecks.fail before any traversal.
        if (!modifierNodeBase.node.attached) {
            InvariantChecks.fail("visitSubtreeIf called on an unattached node");
        }
        // An explicit stack, first backed by 16 slots, stands in for recursion, so each loop turn
        // handles one popped node.
        NodeStack nodeStack = new NodeStack(new ModifierNodeBase[16]);
        // The walk starts from the argument's node field, not from the argument itself.
        ModifierNodeBase modifierNodeBase2 = modifierNodeBase.node;
        // With no child, collectNodes fills the stack from the start node; with a child, only that
        // child is pushed, and its own descendants are collected when it is popped.
        if (modifierNodeBase2.child == null) {
            ComposeHelpers.collectNodes(nodeStack, modifierNodeBase2);
        } else {
            nodeStack.push(modifierNodeBase2.child);
        }
        outer:
        while (true) {
            // The walk ends only when the stack is empty.
            int size = nodeStack.size;
            if (size == 0) {
                return;
            }
            // Popping the last element gives last-in, first-out order, which makes the walk depth
            // first.
            ModifierNodeBase modifierNodeBase3 = (ModifierNodeBase) nodeStack.removeAt(size - 1);
            // Bit 32 in aggregateFlags gates the scan of this node's chain; when it is clear, only
            // collectNodes runs for this node.
            if ((modifierNodeBase3.aggregateFlags & 32) != 0) {
                // Follows child links for as long as the nodes stay attached, and checks the
                // node's own flags at each step.
                for (ModifierNodeBase modifierNodeBase4 = modifierNodeBase3; modifierNodeBase4 != null && modifierNodeBase4.attached; modifierNodeBase4 = modifierNodeBase4.child) {
                    if ((modifierNodeBase4.flags & 32) != 0) {
                        // The side stack is made only when some ChildrenHolder has two or more
                        // children flagged 32.
                        NodeStack nodeStack2 = null;
                        ModifierNodeBase modifierNodeBase5 = modifierNodeBase4;
                        while (modifierNodeBase5 != null) {
                            if (modifierNodeBase5 instanceof ObserverNode) {
                                if (((ObserverNode) modifierNodeBase5).observer().visit(nodeVisitor)) {
                                    // The visitor accepted this node: skip its children.
                                    continue outer;
                                }
                            } else if ((modifierNodeBase5.flags & 32) != 0 && (modifierNodeBase5 instanceof ChildrenHolder)) {
                                // Counts the children that carry bit 32; the first becomes the
                                // next candidate directly, and each later one forces every pending
                                // candidate onto nodeStack2.
                                ModifierNodeBase modifierNodeBase6 = ((ChildrenHolder) modifierNodeBase5).children;
                                int i = 0;
                                for (ModifierNodeBase modifierNodeBase7 = modifierNodeBase6; modifierNodeBase7 != null; modifierNodeBase7 = modifierNodeBase7.child) {
                                    if ((modifierNodeBase7.flags & 32) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNodeBase5 = modifierNodeBase7;
                                        } else {
                                            if (nodeStack2 == null) {
                                                nodeStack2 = new NodeStack(new ModifierNodeBase[16]);
                                            }
                                            // Example: with children A(32), B(none) and C(32), A
                                            // is taken first; when C matches, A is moved onto
                                            // nodeStack2 and C is pushed after it, which leaves
                                            // the current candidate null.
                                            if (modifierNodeBase5 != null) {
                                                nodeStack2.push(modifierNodeBase5);
                                                modifierNodeBase5 = null;
                                            }
                                            nodeStack2.push(modifierNodeBase7);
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
                            modifierNodeBase5 = ComposeHelpers.getParentNode(nodeStack2);
                        }
                    }
                }
            }
            // Reached only when no visitor call accepted a node, so the popped node's descendants
            // are queued for later turns.
            ComposeHelpers.collectNodes(nodeStack, modifierNodeBase3);
        }
    }

    public final void schedule() {
        // Repeated calls do nothing while scheduled is true, and nothing here clears it.
        if (!this.scheduled) {
            this.scheduled = true;
            ServiceHub view = this.owner;
            // The task has kind 5 and targets this object.
            ScheduleTask scheduleTask = new ScheduleTask((byte) 5);
            scheduleTask.target = this;
            // The fence orders the write of target before the task can become visible through the
            // shared queue.
            VarHandle.storeStoreFence();
            ObjectBucket objectBucket = view.invalidationQueue;
            // The task is not added when the queue already reports that it contains it, so the
            // queue never holds two such tasks.
            if (!objectBucket.contains(scheduleTask)) {
                objectBucket.add(scheduleTask);
            }
        }
    }
}
