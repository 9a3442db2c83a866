/*
 * Remembered values and the lazy column of the torrent and edit-server screens, called with the code's
 * composer. rememberSaveable remembers the initial value under the keys; the values the screens keep
 * this way are state objects, which the saved-instance bundle cannot hold, so they are not saved
 * across activity re-creation.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object Saveables {
    @JvmStatic
    fun rememberSaveable(keys: Array<Any?>, init: Lambda0, composer: Any?, changed: Int): Any? {
        val call: @Composable () -> Any? = { remember(*keys) { init.invoke() } }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> Any?).invoke(composer as Composer, 1)
    }

    @JvmStatic
    fun lazyColumn(
        changed: Int, defaults: Int, state: Any?, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        content: (Any?) -> Any?, composer: Any?, flingBehavior: Any?, modifier: Modifier?, contentPadding: PaddingValues?, userScrollEnabled: Boolean,
    ) {
        val call: @Composable () -> Unit = {
            LazyColumn(modifier = modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues()) {
                content.invoke(this as LazyListScope)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }
}
