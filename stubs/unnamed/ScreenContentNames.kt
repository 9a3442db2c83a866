/*
 * The names ScreenContentLambda (the manual-import folders, movie list, series list and notifications row
 * bodies) calls that the tree does not hold: the lazy grid (ListLayouts.verticalGrid, real LazyVerticalGrid
 * over GridScrollState's adaptive columns), the movie, series and notification icons (material icons), the
 * settings rows (SettingsRows, material3 ListItem), the movie list's state type (ScreenState, which the
 * movie tab's ListState is; kind 1 is the movie tab's body, its cells and rows are MovieItemCallback in
 * MoviesTabLambdas.kt) and the notifications row's ActionHandler.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The grid's columns: as many as fit, each at least this wide (the width is not in the tree). */
class GridScrollState : GridCells by GridCells.Adaptive(110.dp)

object ListLayouts {
    @JvmStatic
    fun movieIcon(): Icon2 = Icon2(t22.p())

    @JvmStatic
    fun verticalGrid(columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical,
                     horizontalArrangement: Arrangement.Horizontal, flingBehavior: Any?, reverseLayout: Boolean, userScrollEnabled: Any?,
                     content: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        composeWith(composer) {
            LazyVerticalGrid(columns, modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(),
                verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement) {
                content.invoke(this as LazyGridScope)
            }
        }
    }
}

object ScopeHelper2 {
    @JvmStatic
    fun seriesIcon(): Icon2 = Icon2(Icons.Filled.List)
}

object NotificationIcons {
    @JvmStatic
    fun notificationsActive(): Icon2 = Icon2(Icons.Filled.Notifications)

    @JvmStatic
    fun settingsIcon(): Icon2 = Icon2(Icons.Filled.Settings)
}

/** A settings row with a switch, a check row, and one that acts on a click (NotifyCard.toggleRow, ComposeScreens.toggleRow, actionRow). */
object SettingsRows {
    @JvmStatic
    fun toggleRow(title: String, summary: String, checked: Boolean, icon: Any?, onChange: Function1<Any?, Any?>, composer: Any?) {
        composeWith(composer) {
            ListItem({ Text(title) }, supportingContent = { Text(summary) }, leadingContent = icon?.let { { Icon(imageVectorOf(it), null) } },
                trailingContent = { Switch(checked, { onChange.invoke(it) }) })
        }
    }

    @JvmStatic
    fun checkRow(label: String, checked: Boolean, onChange: Function1<Any?, Any?>, composer: Any?) {
        composeWith(composer) { CheckRow(label, checked, true) { onChange.invoke(it) } }
    }

    @JvmStatic
    fun actionRow(title: String, body: String, icon: Any, tint: Long, onClick: Function0<Any?>, composer: Any?) {
        composeWith(composer) {
            ListItem({ Text(title) }, Modifier.clickable { onClick.invoke() }, supportingContent = { Text(body) },
                leadingContent = { Icon(imageVectorOf(icon), null, tint = Color(tint.toULong())) })
        }
    }
}

/** The movie list's state as ScreenContentLambda kind 1 reads it: the movie tab's ListState. */
abstract class ScreenState : androidx.lifecycle.ViewModel() {
    @JvmField var error: ObservableValue? = null
    @JvmField var allItems: ObservableValue? = null
    @JvmField var loaded: ObservableValue? = null
}

/** What the notifications row hands its open-settings actions. */
interface ActionHandler
