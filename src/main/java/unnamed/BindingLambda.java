/*
 * Callback that forwards its captured state, items and three callbacks to
 * ComposeHelpers2.ExpandableSection on every invocation.
 */
package unnamed;

import java.util.List;

public final class BindingLambda implements SuspendFunction2 {

    public Torrent state;
    public List items;
    public SuspendBlock onFirst;
    public SuspendBlock onSecond;
    public SuspendBlock onThird;
    public short flags;
    public byte kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BindingLambda lambda = this;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // flags | 1 sets the lowest bit before TraceFlags.toFlags converts it; kind is passed
        // through unchanged.
        ComposeHelpers2.ExpandableSection(lambda.state, lambda.items, lambda.onFirst, lambda.onSecond, lambda.onThird, composer, TraceFlags.toFlags(lambda.flags | 1), lambda.kind);
        return UnitResult.INSTANCE;
    }
}
