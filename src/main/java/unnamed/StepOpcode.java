/*
 * Applies one of four recorded edit steps to a node tree. Each step reads its inputs from a
 * MeasureScope, which supplies object slots through valueAt and int slots through intAt. The four
 * shared instances differ only in variant, which selects both the edit that apply performs and the
 * node that selectNode reports. Variants 2 and 3 replace a stored value and pass the old and new
 * values to the lifetime bookkeeping in ctr.
 */
package unnamed;

public final class StepOpcode extends LayoutModifier {
    /**
     * The two numbers match the slots each variant reads: one int plus two objects for variants 0
     * and 2, and one int plus one object for variants 1 and 3.
     */
    public static final StepOpcode FIRST_OP = new StepOpcode(1, 2, (byte) 0);
    public static final StepOpcode SECOND_OP = new StepOpcode(1, 1, (byte) 1);
    public static final StepOpcode THIRD_OP = new StepOpcode(1, 2, (byte) 2);
    public static final StepOpcode FOURTH_OP = new StepOpcode(1, 1, (byte) 3);
    public final byte variant;

    public StepOpcode(int i, int j, byte t) {
        super(i, j);
        this.variant = t;
    }

    @Override
    public final void apply(MeasureScope state, ContentSlotWriter writer, Placer placer, Constraints ctr, MeasureResult measurable) {
        switch (variant) {
            case 0: {
                // Reads a value through the SuspendBlock in slot 0 and attaches it to the node of
                // the measurable in slot 1. It then sets that value at the int index and removes
                // it from the writer.
                Object owner = state.valueAt(0);
                Object ownerFlag = ((SuspendBlock) owner).getValue();
                Measurable visibility = (Measurable) state.valueAt(1);
                int offsetX = state.intAt(0);
                placer.attach(placer.nodeOf(visibility), ownerFlag);
                writer.setValue(offsetX, ownerFlag);
                writer.removeValue(ownerFlag);
                return;
            }
            case 1: {
                Measurable constraints = (Measurable) state.valueAt(0);
                int visibility = state.intAt(0);
                // The writer is cleared before the resolved node is inserted at the index taken
                // from int slot 0.
                writer.reset();
                writer.insertValue(visibility, placer.resolve(placer.nodeOf(constraints)));
                return;
            }
            case 2: {
                Object target = state.valueAt(0);
                Measurable anchor = (Measurable) state.valueAt(1);
                int offsetX = state.intAt(0);
                // A new value that is Releasable is registered and retained before it enters the
                // tree.
                if (target instanceof Releasable) {
                    Releasable releasable = (Releasable) target;
                    ctr.tracker.register(releasable);
                    ctr.retainer.retain(releasable);
                }
                // replaceAt returns the value previously stored at that index. An old Releasable
                // value goes to ctr.track, and an old RecomposeScope is invalidated instead.
                target = placer.replaceAt(placer.nodeOf(anchor), offsetX, target);
                if (target instanceof Releasable) {
                    ctr.track((Releasable) target);
                } else if (target instanceof RecomposeScope) {
                    ((RecomposeScope) target).invalidate();
                }
                return;
            }
            default: {
                Object target = state.valueAt(0);
                int offsetX = state.intAt(0);
                if (target instanceof Releasable) {
                    Releasable releasable = (Releasable) target;
                    ctr.tracker.register(releasable);
                    ctr.retainer.retain(releasable);
                }
                // Same as variant 2, but the replacement happens at placer.root, so only one
                // object slot is read.
                target = placer.replaceAt(placer.root, offsetX, target);
                if (target instanceof Releasable) {
                    ctr.track((Releasable) target);
                } else if (target instanceof RecomposeScope) {
                    ((RecomposeScope) target).invalidate();
                }
                return;
            }
        }
    }

    @Override
    public final Measurable selectNode(MeasureScope state) {
        // Variants 0 and 1 report the measurable they edit; variants 2 and 3 use the inherited
        // choice.
        switch (variant) {
            case 0: {
                return (Measurable) state.valueAt(1);
            }
            case 1: {
                return (Measurable) state.valueAt(0);
            }
            default: {
                return super.selectNode(state);
            }
        }
    }
}
