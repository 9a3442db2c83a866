/*
 * Stands in for Compose foundation's Modifier.selectable as ProfileItemContent's row calls it (c12.M): the
 * row is selected or not, has a semantics role, and runs the action when tapped.
 */
package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object SelectableRows {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, role: Any?, onClick: SuspendBlock): ModifierAdapter =
        ModifierAdapter.of(modifier.selectable(selected, role = role as Role?) { onClick.invoke() })
}
