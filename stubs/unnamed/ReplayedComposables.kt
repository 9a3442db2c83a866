/*
 * Composables that some decompiled restart lambdas replay and whose bodies the first commit doesn't
 * hold, in their plainest working form from the callers' arguments: a cancel button for a running
 * piece of work, a limit row (its value's text field and its unit), a progress bar, a coloured box and a
 * box of content under a modifier, an item's row. The Java names (ComposeScreens.render, UiFunctions.selectorRow, the
 * ComposeLambdaSlot cases' y22, cj0, Notifier, LocalUiEvents, NotifyCard and ComposeScreens members) hand on to these.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import kotlinx.coroutines.launch

object ReplayedComposables {
    /** A Cancel button: it cancels target's work, then runs onCancelled. */
    @JvmStatic
    fun cancelButton(target: Cancelable?, onCancelled: Function0<*>?, composer: Any?, changed: Int) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        TextButton(onClick = {
            scope.launch {
                target?.cancel()
                onCancelled?.invoke()
            }
        }) { Text(stringResource(android.R.string.cancel)) }
    }

    /** A limit's row: its value's text field (text, change handler, label), then its unit, tapped to choose it again. */
    @JvmStatic
    fun selectorRow(text: String?, unit: NumberValue?, onTextChange: Fn1?, label: String?, onUnitClick: Fn1?, mode: Int, composer: Any?, changed: Int) =
        composeWith(composer) {
            Row {
                OutlinedTextField(
                    value = text ?: "",
                    onValueChange = { onTextChange?.invoke(it) },
                    label = label?.let { { Text(it) } },
                    enabled = mode == 0,
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                Text(unit?.toString() ?: "", Modifier.clickable { onUnitClick?.invoke(unit) }.padding(8.dp))
            }
        }

    /** A progress bar: the progress read from progress (0..1), its colour, track colour and the gap between them. */
    @JvmStatic
    fun progressBar(progress: SuspendBlock, modifier: Modifier?, color: Long, trackColor: Long, gap: Float, composer: Any?) =
        composeWith(composer) {
            LinearProgressIndicator(
                progress = { (progress.invoke() as Number).toFloat() },
                modifier = modifier ?: Modifier,
                color = colorOf(color).takeIf { it != androidx.compose.ui.graphics.Color.Unspecified }
                    ?: androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
                trackColor = colorOf(trackColor).takeIf { it != androidx.compose.ui.graphics.Color.Unspecified }
                    ?: androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
                gapSize = gap.dp,
            )
        }

    /** A box of the modifier's size filled with the packed colour. */
    @JvmStatic
    fun coloredBox(modifier: Modifier?, color: Long, composer: Any?) =
        composeWith(composer) { Box((modifier ?: Modifier).background(colorOf(color))) }

    /** The content (a composable of no receiver) in a box under modifier; no content: the box alone. */
    @JvmStatic
    fun box(modifier: Modifier?, content: Any?, composer: Any?) =
        composeWith(composer) { Box(modifier ?: Modifier) { if (content != null) callSlot(content) } }

    /** An item's text in a row; a click runs onClick (none: not clickable). */
    @JvmStatic
    fun itemRow(item: Any?, onClick: Function0<*>?, composer: Any?) = composeWith(composer) {
        Text(item.toString(), if (onClick == null) Modifier else Modifier.clickable { onClick.invoke() })
    }
}
