/*
 * The pieces ScreenLambda's kinds 2, 3 and default build and the tree does not hold, written from that one
 * caller: the top bar's search toggle (ActionCallbackLambda kinds 7 and 24: the search field shows, or hides with its text),
 * its list/grid toggle (ContinuationLambda), its add button (ArtistLambda kinds 0 and 3; the add screens build
 * its other kinds), the kind 2 button's action (SubmitButtonAction: its captures; its body is in no file, so
 * running it throws), and the fixed button contents (EmptyStates: the sort and add icons).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.AddMovieRoute
import com.raldevex.arrctrl.ui.nav.AddSeriesRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows or hides the search field: the Boolean query state flips; target is the list the search runs on (the
 * movies' ListState, the series' SelectionState), whose search text goes with the hidden field.
 */
class ActionCallbackLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var target: Any? = null
    @JvmField var query: MutableValue<Any?>? = null

    override fun invoke(): Any? {
        val shown = query!!.value != true
        query!!.value = shown
        if (!shown) when (val list = target) {
            is ListState -> list.searchQuery.value = ""
            is SelectionState -> list.query.value = ""
        }
        return kotlin.Unit
    }
}

/**
 * The list/grid toggle, stored in the settings in the scope: kind 3 the series list's (its button shows
 * ToolbarLambda kind 1, which reads seriesGrid), kind 2 the other list that has one, the movies'.
 */
class ContinuationLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var store: SettingsStore? = null

    override fun invoke(): Any? {
        scope!!.launch {
            store!!.fourth.update { value ->
                val settings = value as AppSettings
                if (kind.toInt() == 3) {
                    AppSettings.copy(settings, null, false, false, null, false, !settings.seriesGrid, null, false, false, null, false, null, 0,
                        false, 0, null, null, false, false, null, null, false, false, 0x7FFFFF and 0x20.inv())
                } else {
                    AppSettings.copy(settings, null, false, !settings.moviesGrid, null, false, false, null, false, false, null, false, null, 0,
                        false, 0, null, null, false, false, null, null, false, false, 0x7FFFFF and 0x4.inv())
                }
            }
        }
        return kotlin.Unit
    }
}

/**
 * Kinds 7 to 13: the setter of one of the add screens' states (the query, a choice, a switch); kinds 0 and 3
 * (ScreenLambda's add buttons): open the add-movie or add-series screen for the list's server.
 */
class ArtistLambda(@JvmField val kind: Byte) : ClickAction, () -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    @JvmField var state: Any? = null
    /** Kinds 0 and 3 keep the navigator (source) and the list's server. */
    @JvmField var source: Any? = null
    @JvmField var serverConfig: Any? = null

    override val arity: Int get() = if (kind.toInt() == 0 || kind.toInt() == 3) 0 else 1

    override fun invoke(value: Any?): Any? {
        stateOf<Any?>(state).value = value
        return kotlin.Unit
    }

    override fun invoke(): Any? {
        val id = (serverConfig as ServerConfig).id
        (source as DataSource).navigate(if (kind.toInt() == 0) AddMovieRoute(id, null) else AddSeriesRoute(id, null))
        return kotlin.Unit
    }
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
    private val sortIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, stringResource(R.string.sort)) }

    /** The sort button's content. */
    @JvmField val TOGGLE_LABEL: Any = sortIcon

    /** The add button's content. */
    @JvmField val ACTION_LABEL: Any = Common.addButtonContent
}
