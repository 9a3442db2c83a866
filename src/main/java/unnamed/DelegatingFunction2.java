/*
 * Two-argument composable callback that forwards target and scope to ComposeScreens.render,
 * together with the Composer given as the first argument, and returns Unit.
 */
package unnamed;

public final class DelegatingFunction2 implements SuspendFunction2 {

    public final byte kind;
    public Cancelable target;
    public SuspendBlock scope;

    public DelegatingFunction2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        // kind does not change the outcome: both branches pass the same fields and the same
        // changedFlags value.
        switch (this.kind) {
            case 0: {
                Cancelable target = this.target;
                SuspendBlock scope = this.scope;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.render(target, scope, composer, TraceFlags.changedFlags(57));
                return unit;
            }
            default: {
                Cancelable target = this.target;
                SuspendBlock scope = this.scope;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.render(target, scope, composer, TraceFlags.changedFlags(57));
                return unit;
            }
        }
    }
}
