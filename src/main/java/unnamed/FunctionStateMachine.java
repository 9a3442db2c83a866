/*
 * Two-argument composable callback that passes its stored content lambdas, steps, padding, four
 * long values, options and flags to CalendarUi.MonthPager with the given Composer, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class FunctionStateMachine implements SuspendFunction2 {

    public SuspendBlock scope;
    public ComposableLambda content;
    public Modifier sessionState;
    public SuspendFunction2 step1;
    public SuspendFunction2 step2;
    public SuspendFunction2 step3;
    public ComposableLambda fallbackContent;
    public PaddingValues paddingValues;
    public long timeoutA;
    public long timeoutB;
    public long timeoutC;
    public long timeoutD;
    public ListOptions options;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendBlock block = this.scope;
        ComposableLambda lambda1 = this.content;
        Modifier mod = this.sessionState;
        SuspendFunction2 fn1 = this.step1;
        SuspendFunction2 fn2 = this.step2;
        SuspendFunction2 fn3 = this.step3;
        ComposableLambda lambda2 = this.fallbackContent;
        PaddingValues padding = this.paddingValues;
        long t1 = this.timeoutA;
        long t2 = this.timeoutB;
        long t3 = this.timeoutC;
        long t4 = this.timeoutD;
        ListOptions opts = this.options;
        int f1 = this.flags;
        // The second argument must be a non-null Integer; it is cast and null-checked, but its
        // value is not otherwise used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // flags is ORed with 1, so the value handed to TraceFlags.changedFlags always has its
        // lowest bit set; flags 6 becomes 7.
        CalendarUi.MonthPager(block, lambda1, mod, fn1, fn2, fn3, lambda2, padding, t1, t2, t3, t4, opts, composer, TraceFlags.changedFlags(f1 | 1));
        return Unit.INSTANCE;
    }
}
