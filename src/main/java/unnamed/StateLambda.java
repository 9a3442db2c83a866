/*
 * Size-tracking actions chosen by kind, all sharing a density and a target state. Kind 0 stores a
 * height converted to Dp. Kinds 1 and 3 pair the incoming action with a pointer lambda and a
 * follow-up StateLambda of kind 2 or 4, and return both combined into one modifier. Kind 2 and
 * every kind from 4 up store a measured size, rounded to pixels, as a packed value. The follow-up
 * shares this density and state, so sizes it reports later land in the same state. Kind 21 is a click
 * that flips a boolean state.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateLambda implements ClickAction, l61 {

    public final byte kind;

    public MutableState state;
    public DensityRef viewModel;

    public StateLambda(byte b) {

        this.kind = b;

    }

    /** Kind 21, a click: flips the boolean state (the artist's albums' show-all). */
    @Override
    public final Object a() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return UnitValue.INSTANCE;
    }

    public final Object invoke(Object obj) {

        Object unit = UnitValue.INSTANCE;

        switch (this.kind) {

            case 0:
                {
                    // Only the height is used; for example, a packed value of (300L << 32) | 120
                    // yields toDp(120).
                    DensityRef density = this.viewModel;

                    // The lower 32 bits of the packed size hold the height.
                    this.state.setValue(Dp.of(density.toDp((int) (((IntPair) obj).packed & 0xffffffffL))));

                    return unit;
                }

            case 1:
                {
                    DensityRef density = this.viewModel;
                    MutableState target = this.state;

                    ActionFunction l = (ActionFunction) obj;

                    PointerLambda pointer = new PointerLambda((byte) 2);
                    pointer.first = l;

                    // The fences publish each new lambda's fields before combine hands the lambdas
                    // on.
                    VarHandle.storeStoreFence();

                    StateLambda next = new StateLambda((byte) 2);

                    next.viewModel = density;
                    next.state = target;

                    VarHandle.storeStoreFence();

                    return ModifierFactory.combine(pointer, next);
                }

            case 2:
                {
                    DensityRef density = this.viewModel;
                    MutableState target = this.state;

                    // Each dimension is rounded to whole pixels first. For example, if the width
                    // and height round to 10 and 21, they pack as (10L << 32) | 21. The mask keeps
                    // a negative height from spilling into the upper bits.
                    SizeValue size = (SizeValue) obj;

                    // Width goes into the upper and height into the lower 32 bits.
                    target.setValue(IntPair.of((long) density.roundToPx(SizeValue.width(size.packed)) << 32 | density.roundToPx(SizeValue.height(size.packed)) & 0xffffffffL));

                    return unit;
                }

            case 3:
                {
                    DensityRef density = this.viewModel;
                    MutableState target = this.state;

                    ActionFunction l2 = (ActionFunction) obj;

                    PointerLambda pointer = new PointerLambda((byte) 4);
                    pointer.first = l2;

                    VarHandle.storeStoreFence();

                    StateLambda next = new StateLambda((byte) 4);

                    next.viewModel = density;
                    next.state = target;

                    VarHandle.storeStoreFence();

                    return ModifierFactory.combine(pointer, next);
                }

            // Reached for kind 4, which kind 3 creates, and for any other value above 3; it
            // repeats kind 2 exactly.
            default:
                {
                    DensityRef density = this.viewModel;
                    MutableState target = this.state;

                    SizeValue size = (SizeValue) obj;

                    target.setValue(IntPair.of((long) density.roundToPx(SizeValue.width(size.packed)) << 32 | density.roundToPx(SizeValue.height(size.packed)) & 0xffffffffL));

                    return unit;
                }

        }

    }
}
