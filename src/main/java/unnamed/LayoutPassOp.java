/*
 * A layout pass that measures the measurable at index 0 of the scope and places the result.
 * DEFAULT is a shared instance built with the arguments 0, 1, 1.
 */
package unnamed;

public final class LayoutPassOp extends dl2 {
    public static final LayoutPassOp DEFAULT = new LayoutPassOp(0, 1, 1);

    @Override
    public final void a(w70 measureScope, ContentSlotWriter contentSlotWriter, Placer placer, b33 constraints, el2 measureResult) {
        // Only the first measurable is used, and a null there throws NullPointerException.
        a81 measurableAt = (a81) measureScope.e(0);
        measurableAt.getClass();
        placer.place(placer.measure(measurableAt));
    }

    public LayoutPassOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
