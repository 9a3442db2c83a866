/*
 * Remembered values and the lazy column of the torrent and edit-server screens, called with the code's
 * composer. rememberSaveable is the real one: a value the screens keep this way (a string, or a state
 * object around one) is saved across activity re-creation, the state by the real state it wraps.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

object Saveables {
    private val stateSaver = Saver<Any, Any>(
        save = { (it as? MutableStateAdapter<*>)?.real ?: it },
        restore = { if (it is MutableState<*>) MutableStateAdapter(it) else it },
    )

    @JvmStatic
    fun rememberSaveable(keys: Array<Any?>, init: Lambda0, composer: Any?, changed: Int): Any? {
        val call: @Composable () -> Any? = { rememberSaveable<Any>(*keys, saver = stateSaver) { init.invoke() } }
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
