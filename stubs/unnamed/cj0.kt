/*
 * Stands in for five material3 composables under the name the decompiled composables call them by:
 * a AlertDialog (onDismissRequest, confirm button, modifier, dismiss button, icon, title, text; the
 * boolean after the text stands for a parameter the default mask always leaves at its default), i
 * FilterChip (selected, onClick, label; the mask leaves modifier, enabled and the icons at their
 * defaults) and p OutlinedTextField (value, onValueChange, modifier, readOnly, textStyle, label,
 * placeholder, leading icon, trailing icon, supporting text, as InputComponents.textField takes them;
 * isError, visualTransformation, keyboard options (the real ones or the code's KeyboardSpec) and
 * actions, singleLine, maxLines, minLines; a null slot or a zero line count means the default), and
 * for ButtonDefaults.buttonColors (t, as the code's cx); o is Switch and l LinearProgressIndicator. Slots are
 * the code's content lambdas. e is the restart of a composable of a modifier, padding and content (ComposeLambdaSlot
 * case 5) whose body is in no file: the content in a box under the modifier, padded.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Switch
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

object cj0 {
    @JvmStatic
    fun e(modifier: Modifier, padding: androidx.compose.foundation.layout.PaddingValues, content: Any?, composer: Any?, changed: Int) =
        ReplayedComposables.box(ModifierFactory.paddingValues(modifier, padding), content, composer)

    @JvmStatic
    fun t(composer: Any?): cx = composeWith(composer) { cx(ButtonDefaults.buttonColors()) }

    @JvmStatic
    fun a(
        onDismiss: l61, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, defaultedFlag: Boolean, composer: Any?, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            AlertDialog(
                onDismissRequest = { onDismiss.a() },
                confirmButton = { callSlot(confirmButton) },
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                dismissButton = slotOf(dismissButton),
                icon = slotOf(icon),
                title = slotOf(title),
                text = slotOf(text),
            )
        }
    }

    @JvmStatic
    fun i(
        selected: Boolean, onClick: l61, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            FilterChip(
                selected = selected,
                onClick = { onClick.a() },
                label = { callSlot(label) },
                modifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
                enabled = defaults and 16 != 0 || enabled,
                leadingIcon = if (defaults and 32 != 0) null else slotOf(leadingIcon),
            )
        }
    }

    @JvmStatic
    fun p(
        value: String, onValueChange: n61, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        composeWith(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.i(it) },
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                textStyle = realTextStyle(textStyle) ?: LocalTextStyle.current,
                label = slotOf(label),
                placeholder = slotOf(placeholder),
                leadingIcon = slotOf(leadingIcon),
                trailingIcon = slotOf(trailingIcon),
                supportingText = slotOf(supportingText),
                isError = isError,
                visualTransformation = visualTransformation as VisualTransformation? ?: VisualTransformation.None,
                keyboardOptions = (keyboardOptions as? KeyboardSpec)?.options ?: keyboardOptions as KeyboardOptions?
                    ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions as KeyboardActions? ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
            )
        }
    }

    /** Switch (checked, onCheckedChange; the mask's bits 4 and 8 leave modifier and enabled at their defaults). */
    @JvmStatic
    fun o(checked: Boolean, onCheckedChange: n61, modifier: Modifier?, enabled: Boolean, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            Switch(checked, { onCheckedChange.i(it) }, modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled)
        }
    }

    /** LinearProgressIndicator with its progress read from a function (its colour unless the mask's bit 4 leaves it at the default; track and gap at theirs). */
    @JvmStatic
    fun l(progress: () -> Any?, modifier: Modifier?, color: Long, trackColor: Long, gap: Float, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            LinearProgressIndicator({ progress() as Float }, modifier ?: Modifier, if (defaults and 4 != 0) ProgressIndicatorDefaults.linearColor else packedColor(color))
        }
    }
}
