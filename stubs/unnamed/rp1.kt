/*
 * Stands in for material3's PullToRefreshBox under the name the decompiled composables call it by (e):
 * refreshing flag, refresh action, modifier, then state, content alignment and indicator (left at their
 * defaults when null), and the content over the box's scope.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object rp1 {
    /** The show icon (ToolbarLambda's show/hide toggle while hidden). */
    @JvmStatic
    fun y(): jg1 = jg1(Icons.Filled.KeyboardArrowDown)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun e(
        isRefreshing: Boolean, onRefresh: l61, modifier: Modifier?, state: Any?, contentAlignment: Any?, indicator: Any?,
        content: Any, composer: Any?, changed: Int,
    ) {
        composeWith(composer) {
            val refreshState = state as PullToRefreshState? ?: rememberPullToRefreshState()
            if (indicator == null) {
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = { onRefresh.a() },
                    modifier = modifier ?: Modifier,
                    state = refreshState,
                    contentAlignment = contentAlignment as Alignment? ?: Alignment.TopStart,
                ) { callScopedSlot(content, this) }
            } else {
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = { onRefresh.a() },
                    modifier = modifier ?: Modifier,
                    state = refreshState,
                    contentAlignment = contentAlignment as Alignment? ?: Alignment.TopStart,
                    indicator = { callScopedSlot(indicator, this) },
                ) { callScopedSlot(content, this) }
            }
        }
    }

    /** A packed text range of start and end (Compose's TextRange). */
    @JvmStatic
    fun k(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
