/*
 * Material3's Scaffold, called with the code's composer: modifier, top bar, container and content
 * colours (packed Longs, 0 for the defaults), the content window insets (a WindowInsets, or the
 * default) and the content, which gets the inner padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        // The snackbar host, floating action button and its position are taken but never passed
        // on, so none of them appears, unlike Material3's Scaffold, which places all three.
        val call: @Composable () -> Unit = {
            val container = if (containerColor == 0L && defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { invokeSlot(topBar) },
                bottomBar = { invokeSlot(bottomBar) },
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = insets as? WindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            ) { values ->
                val padding = ContentInsets.of(values)
                @Suppress("UNCHECKED_CAST")
                when (content) {
                    is ComposableLambda -> content.invoke(padding, currentComposer, 0)
                    is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(padding, currentComposer, 0)
                    null -> Unit
                    else -> (content as (PaddingValues, Composer, Int) -> Any?).invoke(padding, currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    @Composable
    private fun invokeSlot(slot: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (slot) {
            null -> Unit
            is ComposableLambda -> slot.invoke(currentComposer, 0)
            else -> (slot as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
}
