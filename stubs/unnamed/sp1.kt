/*
 * Stands in for Compose's rememberSaveable of a mutable state under the name the decompiled composables
 * call it by (v): the inputs, the function that makes the first state, the composer and the changed bits.
 * The state's value is what is saved; it comes back in a new state (see vp1.B).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object sp1 {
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
