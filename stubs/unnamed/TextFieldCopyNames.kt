/*
 * Names the first commit's copy of material3's OutlinedTextField body (ErrorMessageContent) uses, each on
 * the real library: BasicTextField (ArrangementHolder.G) with a solid cursor brush (ColorState), the text
 * field colours' cursor colours (ey3), the semantics modifier (ie3.b) and its empty block (ie2 kind 15),
 * bodySmall's line height (s04.b.c, ParagraphStyleValues), its fallback (d54.l) and the density that turns
 * it into dp (ao0, read through vd0.h).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.tokens.TypeScaleTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density

object ArrangementHolder {
    /** BasicTextField of a String value, in the order the code passes its arguments (readOnly false). */
    @JvmStatic
    fun G(
        value: String, onValueChange: ClickAction, modifier: Modifier, enabled: Boolean, textStyle: Any?, keyboardOptions: KeyboardSpec,
        keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: VisualTransformation,
        onTextLayout: Any?, interactionSource: MutableInteractionSource, cursorBrush: ColorState, decorationBox: Any, composer: Any?, changed: Int,
    ) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST")
        BasicTextField(
            value = value,
            onValueChange = { onValueChange.invoke(it) },
            modifier = modifier,
            enabled = enabled,
            textStyle = realTextStyle(textStyle) ?: androidx.compose.ui.text.TextStyle.Default,
            keyboardOptions = keyboardOptions.options,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(packedColor(cursorBrush.color)),
            decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit,
        )
    }
}

/** A cursor brush of one packed colour. */
class ColorState(@JvmField val color: Long)

/** A text field's colours: i the cursor's, j the cursor's in the error state. */
class ey3(@JvmField val real: TextFieldColors) {
    @JvmField val i: Long = packColor(real.cursorColor)

    @JvmField val j: Long = packColor(real.errorCursorColor)
}

/** The semantics block kind 15: an empty one, so the modifier only merges its descendants. */
class ie2(@JvmField val kind: Byte) : ClickAction {
    override fun invoke(receiver: Any?): Any? = kotlin.Unit
}

object ie3 {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): ModifierAdapter =
        ModifierAdapter.of(modifier.semantics(mergeDescendants) { properties(this) })
}

/** The paragraph part of a text style: c is its line height, packed. */
class ParagraphStyleValues(style: androidx.compose.ui.text.TextStyle) {
    @JvmField val c: Long = style.lineHeight.packedValue
}

object d54 {
    /** material3's bodySmall line height token (16 sp), packed. */
    @JvmField val l: Long = TypeScaleTokens.BodySmallLineHeight.packedValue
}

/** A density as the code converts a packed text unit to dp (O). */
class ao0(private val density: Density) {
    fun O(textUnit: Long): Float = with(density) { textUnitOf(textUnit).toDp().value }
}
