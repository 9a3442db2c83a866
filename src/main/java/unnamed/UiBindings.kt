/*
 * Compose bindings of the torrent and edit-server screens: the app's graph from a context, and
 * foundation's triStateToggleable for the checkbox (state, ripple, role and click from the Java code).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Indication
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

object UiBindings {
    @JvmStatic
    fun appGraph(context: Context): AppGraph = AppGraph.from(context)

    @JvmStatic
    fun triStateToggleable(state: ToggleState, indication: Indication?, enabled: Boolean, role: Any?, onClick: Lambda0): ModifierAdapter =
        ModifierAdapter.of(
            Modifier.triStateToggleable(
                state = ToggleableState.values()[state.ordinal],
                interactionSource = null,
                indication = indication,
                enabled = enabled,
                role = role as Role?,
                onClick = { onClick.invoke() },
            )
        )
}
