/*
 * Lazily creates one Job per instance and, only on that first creation, registers a callback entry
 * for the attached PlacementNode with its owner's RectManager before awaiting the job. The
 * PlacementNode made by createNode receives this element, and awaitLayout reads its attached flag,
 * element and hostNode, so registration happens only if a node is already attached at the first
 * await. Later calls skip registration and simply await the stored job.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LayoutContinuation extends ModifierNodeElement {

    public PlacementNode node;
    public Job job;

    @Override
    public final ModifierNodeBase createNode() {
        return new PlacementNode(this);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by identity, so two elements are never equal unless they are the same
        // instance.
        return o == this;
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    @Override
    public final void restoreNode(ModifierNodeBase h) {
        PlacementNode node1 = (PlacementNode) h;
    }

    public final Object awaitLayout(ContextJob vg) {
        Job job1 = this.job;
        // Registration is tied to job creation, so it runs at most once; a node that attaches
        // after the first call is never registered here.
        if (job1 == null) {
            job1 = ComposeScreens.createDefault();
            this.job = job1;

            PlacementNode node1 = this.node;
            if (node1 != null && node1.attached) {
                LayoutContinuation continuation = node1.element;

                // The payload pairs the node with its element and becomes the sink of the chain
                // entry built below.
                final SwitchHolder cc = new SwitchHolder((byte) 4);
                cc.first = node1;
                cc.second = continuation;
                VarHandle.storeStoreFence();

                final FocusModifier core = ComposeHelpers.requireCoordinator(node1);

                final int id = core.id;

                // 注册
                final RectManager rect = LayoutNodeOwners.requireOwner(core).getRectManager();
                final CallbackRegistry mask1 = rect.registry;
                // getClass throws NullPointerException if the registry is missing, before any
                // entry is built.
                mask1.getClass();
                final IntObjectHashMap hashMap = mask1.entries;

                final ChainNode old = new ChainNode();
                old.table = mask1;
                old.hash = id;
                old.owner = node1;
                old.sink = cc;
                old.right = Long.MIN_VALUE;
                VarHandle.storeStoreFence();

                // Entries with the same coordinator id form a singly linked chain: the new entry
                // becomes the head when the id has none, otherwise the loop walks to the tail and
                // appends it.
                ChainNode mask = (ChainNode) hashMap.get(id);
                if (mask == null) {
                    hashMap.set(id, old);
                    mask = old;
                }

                // Append the new entry to the end of an existing chain for this id
                if (mask != old) {
                    ChainNode mask2 = mask;
                    for (ChainNode mask3; (mask3 = mask2.next) != null; mask2 = mask3) {
                    }
                    mask2.next = old;
                }

                final FocusModifier ancestor = ComposeHelpers.requireCoordinator(node1.hostNode);

                if (ancestor.placeState != -4) {
                    final RectList mask3 = rect.rects;

                    final int base = rect.indexOf(ancestor);
                    final long[] gapSizeMap = ((long[]) mask3.data);
                    // Forces bits 63 and 60 of the slot at base + 2 to 1 and keeps every other
                    // bit: the 0x6FFF… mask clears those two bits and the 0x9000… constant sets
                    // them.
                    gapSizeMap[base + 2] = 0x9000_0000_0000_0000L | ((gapSizeMap[base + 2] & 0x6FFF_FFFF_FFFF_FFFFL));
                }

                rect.dirty = true;
                rect.scheduleUpdate();

                node1.registration = old;
            }
        }

        // The suspension marker is returned unchanged so the caller suspends; any other await
        // result is dropped in favour of Unit.
        Object postInput = job1.await(vg);
        if (postInput == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return postInput;
        }

        return Unit.INSTANCE;
    }
}
