/*
 * Stands in for Compose's rememberSaveable of a mutable state under the name the decompiled composables
 * call it by (v): the inputs, the function that makes the first state, the composer and the changed bits.
 * The state's value is what is saved; it comes back in a new state (see vp1.B). b is foundation's
 * LazyColumn as the decompiled lists call it (the changed bits and default mask first, then the parameters
 * in R8's order; the code sets only the modifier, the content padding and the content, a function of the
 * list's LazyListScope).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

object sp1 {
    /** The hide icon (ToolbarLambda's show/hide toggle while shown). */
    @JvmStatic
    fun r(): jg1 = jg1(Icons.Filled.KeyboardArrowUp)

    @JvmStatic
    fun b(
        changed: Int, defaults: Int, state: Any?, reverseLayout: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        content: n61, composer: Any?, flingBehavior: Any?, modifier: Modifier?, contentPadding: PaddingValues?, userScrollEnabled: Boolean,
    ) {
        composeWith(composer) {
            LazyColumn(modifier = modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues()) {
                content.i(this)
            }
        }
    }

    private val stateSaver: Saver<Any, Any> = Saver(
        save = { (it as db2<*>).value!! },
        restore = { vp1.B(it) },
    )

    @JvmStatic
    fun v(inputs: Array<Any>, init: l61, composer: Any?, changed: Int): Any? {
        val remember: @Composable () -> Any? = { rememberSaveable(*inputs, saver = stateSaver) { init.a()!! } }
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
    }
}
