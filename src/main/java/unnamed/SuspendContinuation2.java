/*
 * Continuation for a suspended dispatchPostFling call. On resume it saves the result, sets the top
 * bit of state without touching the lower bits, and calls dispatchPostFling again with zero
 * arguments and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContextJob {
    public final NestedScrollDispatcher dispatcher;
    public Object result;
    public int state;

    public SuspendContinuation2(NestedScrollDispatcher dispatcher, ContextJob completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPostFling(0L, 0L, this);
    }
}
