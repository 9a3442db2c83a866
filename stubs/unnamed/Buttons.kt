/*
 * Stands in for material3's Button (filledButton, filled, primaryButton, button) and OutlinedButton
 * (outlinedButton, outlined) under the names the decompiled composables call them by. The calls keep the
 * real button's default mask (the last int: 0 onClick, 1 modifier, 2 enabled, 3 shape, 4 colors,
 * 5 elevation, 6 border, 7 contentPadding, 8 interactionSource, 9 content) but pass only some of the
 * parameters after colors, always at their defaults: the overloads take six, seven or eight arguments
 * between onClick and content. The click action is the code's function object (invoked with no
 * arguments), the content its composable lambda over the button's RowScope. textButton is the app's text
 * button: a material3 TextButton showing the title after the icon when there is one. Colours come as the real
 * ButtonColors or as the code's ButtonColorSet wrapping them. iconButton is material3's IconButton (its
 * content the code's composable lambda); descriptionIcon is where ScreenContent keeps its file icon once built.
 * An outlined button takes the border it is given (border: foundation's BorderStroke of a width and colour).
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape

object Buttons {
    @JvmField
    var descriptionIcon: VectorIcon? = null

    @JvmStatic
    fun iconButton(
        onClick: Any, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, tooltip: Any?,
        content: Any, composer: Any?, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            androidx.compose.material3.IconButton({ (onClick as () -> Any?).invoke() }, modifier ?: Modifier, defaults and 4 != 0 || enabled) {
                callSlot(content)
            }
        }
    }

    @JvmStatic
    fun iconButton(
        onClick: Any, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: Any,
        composer: Any?, changed: Int, defaults: Int,
    ) = iconButton(onClick, modifier, enabled, colors, interactionSource, shape, null, content, composer, changed, defaults)

    @JvmStatic
    fun filledButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    fun filled(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    fun primaryButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = materialButton(false, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    fun outlinedButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = materialButton(true, onClick, modifier, enabled, shape, colors, content, composer, defaults, border as? BorderStroke)

    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic
    fun outlined(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = materialButton(true, onClick, modifier, enabled, shape, colors, content, composer, defaults)

    @JvmStatic
    @Composable
    fun textButton(
        title: String,
        onClick: ActionFunction,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: IconImage? = null,
    ) {
        TextButton(onClick = { onClick.run() }, modifier = modifier, enabled = enabled) {
            if (icon != null) {
                Icon(icon.imageVector, contentDescription = null, modifier = Modifier.size(ButtonDefaults.IconSize))
                Spacer(Modifier.width(ButtonDefaults.IconSpacing))
            }
            Text(title)
        }
    }

    /** The real Button (or OutlinedButton when outlined) with the given parameters that the mask leaves set. */
    internal fun materialButton(
        outlined: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?,
        content: Any?, composer: Any?, defaults: Int, border: BorderStroke? = null,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val click = onClick as () -> Any?
        val realModifier = if (isDefault(1) || modifier == null) Modifier else modifier
        val realEnabled = isDefault(2) || enabled
        val givenShape = if (isDefault(3)) null else shape as Shape?
        val givenColors = if (isDefault(4)) null else (colors as? ButtonColorSet)?.colors ?: colors as ButtonColors?
        // A ComposableLambda (the real one or the code's wrapper) is every FunctionN at once, so it is called
        // through its own type: Kotlin's cast to a function type would take it for the first arity it implements.
        @Suppress("UNCHECKED_CAST")
        val body: (RowScope, Composer, Int) -> Any? =
            if (content is ComposableLambda) { scope, c, changed -> content.invoke(scope, c, changed) }
            else if (content is unnamed.ComposableLambda) { scope, c, changed -> content.invoke(scope, c, changed) }
            else content as (RowScope, Composer, Int) -> Any?
        val call: @Composable () -> Unit = {
            if (outlined) {
                OutlinedButton(
                    onClick = { click.invoke() },
                    modifier = realModifier,
                    enabled = realEnabled,
                    shape = givenShape ?: ButtonDefaults.outlinedShape,
                    colors = givenColors ?: ButtonDefaults.outlinedButtonColors(),
                    border = border ?: ButtonDefaults.outlinedButtonBorder(realEnabled),
                ) { body.invoke(this, currentComposer, 0) }
            } else {
                Button(
                    onClick = { click.invoke() },
                    modifier = realModifier,
                    enabled = realEnabled,
                    shape = givenShape ?: ButtonDefaults.shape,
                    colors = givenColors ?: ButtonDefaults.buttonColors(),
                ) { body.invoke(this, currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }
}
