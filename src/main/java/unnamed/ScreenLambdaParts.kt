/*
 * The pieces ScreenLambda's kinds 2, 3 and default build and the tree does not hold, written from that one
 * caller: the top bar's search toggle (ActionCallbackLambda kinds 7 and 24: the search field shows or hides),
 * the grid toggle and the kind 2 button's action (ContinuationLambda, SubmitButtonAction: their captures;
 * their bodies are in no file, so running them throws), and the fixed button contents (EmptyStates: the sort
 * and add icons).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

/** Shows or hides the search field: the Boolean query state flips; target is the list the search runs on. */
class ActionCallbackLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var target: Any? = null
    @JvmField var query: MutableValue<Any?>? = null

    override fun invoke(): Any? {
        query!!.value = query!!.value != true
        return kotlin.Unit
    }
}

/** The list/grid toggle (kinds 2 and 3) with the scope and the settings store it writes through. */
class ContinuationLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var scope: TaskScope? = null
    @JvmField var store: SettingsStore? = null

    override fun invoke(): Any? = throw UnsupportedOperationException("ContinuationLambda kind $kind: body not in the tree")
}

/** The action of ScreenLambda kind 2's button, with its captures. */
class SubmitButtonAction(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var scope: TaskScope? = null
    @JvmField var filterState: MutableValue<Any?>? = null
    @JvmField var sink: EventSink? = null
    @JvmField var holder: ValueHolder? = null
    @JvmField var query: MutableValue<Any?>? = null
    @JvmField var items: List<*>? = null
    @JvmField var scrollState: MutableValue<Any?>? = null
    @JvmField var secondHolder: ValueHolder? = null

    override fun invoke(): Any? = throw UnsupportedOperationException("SubmitButtonAction kind $kind: body not in the tree")
}

object EmptyStates {
    private val sortIcon: @Composable () -> Unit = { Icon(Icons.Filled.List, stringResource(R.string.sort)) }

    /** The sort button's content. */
    @JvmField val TOGGLE_LABEL: Any = sortIcon

    /** The add button's content. */
    @JvmField val ACTION_LABEL: Any = Common.addButtonContent
}
