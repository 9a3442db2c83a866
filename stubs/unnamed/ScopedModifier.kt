/*
 * Compose foundation's TriStateToggleableElement as ProvideContentLambda builds it (state, interaction
 * source, indication, enabled, role, click): foundation's real triStateToggleable over the same values.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

class ScopedModifier(
    state: ToggleState,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Any?,
    onClick: () -> Any?,
) : ModifierAdapter(
    Modifier.triStateToggleable(ToggleableState.values()[state.ordinal], interactionSource, indication, enabled, role as Role?) { onClick() }
)
