/*
 * Stands in for kotlinx.coroutines' MutableStateFlow(initial) under the name the decompiled code calls.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static StateCell create(Object initial) {
        return new StateCell(StateFlowKt.MutableStateFlow(initial));
    }
}
