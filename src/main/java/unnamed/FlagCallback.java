/*
 * A no-argument callback whose caseId picks one of three actions, all driven by the boolean flag
 * and the target object. Both must be set before invoke is called.
 */
package unnamed;

public final class FlagCallback implements SuspendBlock {
    public final byte caseId;
    public Object target;
    public boolean flag;

    public FlagCallback(byte caseId) { this.caseId = caseId; }

    @Override public final Object invoke() {
        switch (caseId) {
            // The target callback runs only when flag is true; otherwise this does nothing.
            case 0: {
                boolean wasFlingingTo = flag;
                SuspendBlock onFlingStop = (SuspendBlock) target;
                if (wasFlingingTo) {
                    onFlingStop.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                boolean z = flag;
                EventSource eventSource = (EventSource) target;
                if (z) {
                    kotlinx.coroutines.flow.MutableSharedFlow sharedFlow = eventSource.events;
                    // The shared flow is created on first use with the arguments 0, 2 and
                    // DROP_LATEST and kept on the source. A unit event is then offered to it only
                    // while flag is true.
                    if (sharedFlow == null) {
                        sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 2, kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST);
                        eventSource.events = sharedFlow;
                    }
                    sharedFlow.tryEmit(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            // Writes flag into the target holder unconditionally.
            default: {
                boolean isVisible = flag;
                ((StateHolder) target).setValue(Boolean.valueOf(isVisible));
                return UnitValue.INSTANCE;
            }
        }
    }
}
