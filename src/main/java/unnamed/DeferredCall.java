/*
 * Restart callback that re-runs SubtitleComposablesKt.ShowSearchStatus with its captured code,
 * count, label, index, tag and block. Both kind branches make the same call, passing
 * TraceFlags.toFlags(1).
 */
package unnamed;

public final class DeferredCall implements SuspendFunction2 {

    public int code;
    public Integer count;
    public String label;
    public int index;
    public String tag;
    public kotlin.jvm.functions.Function0<kotlin.Unit> block;
    /**
     * Chosen at construction; any value other than 0 takes the default branch.
     */
    public final byte kind;

    public DeferredCall(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        DeferredCall call = this;
        Object unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                // changedArg must be a non-null Integer; its value is never used, only checked by
                // the cast and getClass.
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                SubtitleComposablesKt.ShowSearchStatus(call.code, call.count, call.label, call.index, call.tag, call.block, composer, TraceFlags.toFlags(1));
                return unit;
            default:
                UiComposer otherComposer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                SubtitleComposablesKt.ShowSearchStatus(call.code, call.count, call.label, call.index, call.tag, call.block, otherComposer, TraceFlags.toFlags(1));
                return unit;
        }
    }
}
