/*
 * Two-state predicate that is true only when both states are PostExit and the parent's state is
 * not closing.
 */
package unnamed;

public final class PostExitPredicate extends BaseLambda implements SuspendFunction2 {
    public final ExitParent parent;

    public PostExitPredicate(ExitParent exitParent) {
        super(2);
        this.parent = exitParent;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ExitState state = (ExitState) a;
        ExitState to = (ExitState) b;
        return state == ExitState.PostExit && to == ExitState.PostExit && !this.parent.state.closing;
    }
}
