/*
 * Shared singleton hook that reads a count and a state object from an anchor, wraps the slot
 * writer and context as needed, and hands everything to the state's measure call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ModifierApplier extends dl2 {
    public static final ModifierApplier INSTANCE = new ModifierApplier(0, 2, 1);

    @Override
    public final void apply(w70 anchor, ContentSlotWriter stubFactory, Placer result, b33 params, el2 context) {
        // Slot 1 holds an optional boxed count. When it is absent the count is 0 and the writer
        // stays unwrapped.
        IntHolder boxed = (IntHolder) anchor.get(1);
        int anchorCount = boxed != null ? boxed.value : 0;
        k40 state = (k40) anchor.get(0);
        ContentSlotWriter wrapped = stubFactory;
        // Only a positive count adds the CountingSlotWriter layer, so a count of 0 passes
        // stubFactory through unchanged.
        if (anchorCount > 0) {
            CountingSlotWriter countingSlotWriter = new CountingSlotWriter(0);
            countingSlotWriter.count = anchorCount;
            countingSlotWriter.writer = stubFactory;
            VarHandle.storeStoreFence();
            wrapped = countingSlotWriter;
        }
        MultiNode measurable = null;
        // A null context leaves measurable null. Otherwise a MultiNode of tag 11 links the context
        // and the placer.
        if (context != null) {
            MultiNode multiNode = new MultiNode((byte) 11);
            multiNode.owner = context;
            multiNode.state = result;
            VarHandle.storeStoreFence();
            measurable = multiNode;
        }
        state.measure(wrapped, result, params, measurable);
    }

    public ModifierApplier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
