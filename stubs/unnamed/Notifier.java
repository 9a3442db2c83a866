/*
 * Stands in, under the name the decompiled code calls, for kotlinx.coroutines' state-flow operators:
 * stateIn (a flow shared as a StateFlow in a scope, starting from an initial value) and asStateFlow (a
 * read-only view of a mutable one); and for Compose foundation's Modifier.clickable as the add screens' result
 * rows call it. Content is the restart of a composable of a handler, a modifier and an ActionHolder (ComposeLambdaSlot
 * case 1) whose body is in no file: it lays out the modifier (ReplayedComposables.box).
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

    /** Modifier.clickable, as the add screens' result rows call it (see AddOptionRows.clickable). */
    public static ModifierAdapter clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String label, Object role, SuspendBlock onClick,
                                            int defaults) {
        return AddOptionRows.clickable(modifier, enabled, label, role, onClick, defaults);
    }

    public static void Content(n61 handler, androidx.compose.ui.Modifier modifier, ActionHolder holder, Object composer, int changed) {
        ReplayedComposables.box(modifier, null, composer);
    }

    public static StateFlow asStateFlow(Object flow) {
        return FlowKt.asStateFlow((MutableStateFlow) flow);
    }
}
