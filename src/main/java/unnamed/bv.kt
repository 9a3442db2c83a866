/*
 * The app's shared screen parts under the name the decompiled screens call them by: s the empty state
 * (icon, title, body, modifier, button label and action), y and F the title bar with its actions (their
 * second argument is always left at its default by the default mask), a the dialog of choices, and the
 * search field's parts P (the search icon) and Q (the placeholder text), and j a column of content (the add
 * sheets' option rows).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

object bv {
    @JvmStatic
    fun j(modifier: Modifier?, verticalArrangement: Any?, horizontalAlignment: Any?, content: Any, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            Column(modifier ?: Modifier, verticalArrangement as Arrangement.Vertical? ?: Arrangement.Top,
                horizontalAlignment as Alignment.Horizontal? ?: Alignment.Start) { callScopedSlot(content, this) }
        }
    }

    @JvmField
    val P: pa0 = pa0(-1526211845, false, SearchFieldPart(1))

    @JvmField
    val Q: pa0 = pa0(-437640804, false, SearchFieldPart(0))

    @JvmStatic
    fun s(
        icon: Any?, title: String, body: String?, modifier: Modifier?, actionLabel: String?, onAction: l61?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            EmptyState(
                imageVectorOf(icon),
                title,
                if (defaults and 4 != 0) null else body,
                if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 16 != 0) null else actionLabel,
                if (defaults and 32 != 0 || onAction == null) null else { { onAction.a() } },
            )
        }
    }

    @JvmStatic
    fun y(title: String, defaulted: Boolean, actions: Any?, composer: Any?, changed: Int, defaults: Int) {
        titleBar(title, if (defaults and 4 != 0) null else actions, composer)
    }

    @JvmStatic
    fun F(title: String, defaulted: Any?, actions: Any?, composer: Any?, changed: Int, defaults: Int) {
        titleBar(title, if (defaults and 4 != 0) null else actions, composer)
    }

    private fun titleBar(title: String, actions: Any?, composer: Any?) {
        composeWith(composer) {
            ScreenTitleBar(title, if (actions == null) null else { { callScopedSlot(actions, this) } })
        }
    }

    @JvmStatic
    fun a(title: String, choices: List<*>, current: Any?, onDismiss: l61, onChoice: n61, composer: Any?, changed: Int) {
        composeWith(composer) {
            ChoiceDialog(title, choices.map { it as zm2 }, current, { onDismiss.a() }, { onChoice.i(it) })
        }
    }

    /** The search field's icon (0, Q: its leading icon) and placeholder (1, P: its placeholder). */
    private class SearchFieldPart(private val part: Int) : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            composeWith(composer) {
                if (part == 0) Icon(Icons.Filled.Search, null) else Text(stringResource(R.string.search))
            }
            return kotlin.Unit
        }
    }
}
