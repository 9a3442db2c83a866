/*
 * Compose names that ScreenContentLambda2's artist search calls: the layout node factory (LayoutNodes), the
 * search field's placeholder and leading icon (Icons: the intro text, Material's search icon) and the field
 * itself (TextFields.TextField, material3's OutlinedTextField in the order the decompiled call passes it).
 */
package unnamed

import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

object LayoutNodes {
    @JvmField
    val NODE_FACTORY: NodeFactory = NodeConstructors.UI_NODE

    @JvmField
    val nodeFactory: NodeFactory = NODE_FACTORY
}

object Icons {
    @JvmField
    val leading: @Composable () -> Unit = { Text(stringResource(R.string.artist_add_intro)) }

    @JvmField
    val trailing: @Composable () -> Unit = { Icon(androidx.compose.material.icons.Icons.Filled.Search, null) }
}

object TextFields {
    /** The field: its text, typing (onValueChange gets the new text), placeholder, leading icon, keyboard and its actions. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TextField(value: String?, onValueChange: SuspendFunction, modifier: androidx.compose.ui.Modifier, readOnly: Boolean,
                  textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
                  isError: Boolean, visualTransformation: Any?, keyboard: KeyboardSpec, actions: Spacing, singleLine: Boolean,
                  maxLines: Int, minLines: Int, composer: Any?, changed: Int, changed1: Int, defaults: Int) = composeWith(composer) {
        OutlinedTextField(value.orEmpty(), { onValueChange.invoke(it) }, modifier, readOnly = readOnly,
            placeholder = placeholder as (@Composable () -> Unit)?, leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            isError = isError, keyboardOptions = keyboard.options, keyboardActions = actions.actions, singleLine = singleLine)
    }
}
