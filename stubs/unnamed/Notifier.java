/*
 * Stands in, under the name the decompiled code calls, for kotlinx.coroutines' state-flow operators:
 * stateIn (a flow shared as a StateFlow in a scope, starting from an initial value) and asStateFlow (a
 * read-only view of a mutable one).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class Notifier {
    private Notifier() {
    }

    public static StateFlow stateIn(Object flow, Object scope, Object started, Object initial) {
        return FlowKt.stateIn((Flow) flow, (CoroutineScope) scope, (SharingStarted) started, initial);
    }

    public static StateFlow asStateFlow(Object flow) {
        return FlowKt.asStateFlow((MutableStateFlow) flow);
    }
}
