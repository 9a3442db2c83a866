/*
 * App pieces ComposeLambdaSlot's cases call that no file holds: the share button's icon (LabelBlock kind 10, its hint
 * the icon's description; case 12, whose click SuspendBlockAction kind 17 shares the text) and a speed limit's text
 * field (case 21, through ComposeHelpers2.SpeedLimitField), a number in KiB/s, which the speed limit sheets draw
 * through SpeedLimitSlot.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType

class LabelBlock(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField
    var hint: String? = null

    override fun invoke(composer: Any?, changed: Any?): Any? = composeWith(composer) { Icon(Icons.Filled.Share, hint) }
}

/** A speed limit's field over its text: the first commit's ComposeLambdaSlot case 21. */
@Composable
internal fun SpeedLimitSlot(label: String, text: MutableState<String>) = callSlot(
    ComposeLambdaSlot(21).apply { `$capture_1` = label; `$capture_2` = text.value; `$capture_3` = n61 { text.value = it as String; Unit } },
)

object ComposeLambdaSlotParts {
    @JvmStatic
    fun speedLimitField(label: String, value: String, onValueChange: n61, composer: Any?) = composeWith(composer) {
        OutlinedTextField(
            value, { onValueChange.invoke(it) }, label = { Text(label) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
