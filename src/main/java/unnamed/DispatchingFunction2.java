/*
 * Two-argument composable callback in which kind selects one of two renderers. Kind 0 treats
 * payload as ImportFile and handler as SuspendFunction and calls Arrangement2.renderItem. Any
 * other kind treats payload as FilterState and handler as SuspendBlock and calls
 * ComposeHelpers.renderFilter. Both pass the two flags, scope and the Composer argument, and both
 * return Unit.
 */
package unnamed;

public final class DispatchingFunction2 implements SuspendFunction2 {

    public final byte kind;
    public Object payload;
    public Suspender handler;
    public SuspendBlock scope;
    public boolean flagOne;
    public boolean flagTwo;

    public DispatchingFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            // payload and handler must hold the types this branch casts to, or a
            // ClassCastException follows. The second argument must be a non-null Integer; it is
            // only null-checked.
            case 0: {
                ImportFile importFile = (ImportFile) payload;
                boolean flagOne = this.flagOne;
                boolean flagTwo = this.flagTwo;
                SuspendFunction fn = (SuspendFunction) handler;
                SuspendBlock scope = this.scope;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();

                Arrangement2.renderItem(importFile, flagOne, flagTwo, fn, scope, composer, TraceFlags.changedFlags(9));

                break;
            }
            default: {
                FilterState filterState = (FilterState) payload;
                boolean flagOne = this.flagOne;
                boolean flagTwo = this.flagTwo;
                SuspendBlock scope = this.scope;
                SuspendBlock block1 = (SuspendBlock) handler;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();

                ComposeHelpers.renderFilter(filterState, flagOne, flagTwo, scope, block1, composer, TraceFlags.changedFlags(9));

                break;
            }
        }
        return unit;
    }
}
