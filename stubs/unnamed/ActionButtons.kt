/*
 * Stands in for material3's Button under the decompiled name ActionButtons.button (see Buttons for the
 * arguments).
 */
package unnamed

import androidx.compose.ui.Modifier

object ActionButtons {
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = Buttons.materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)
}
