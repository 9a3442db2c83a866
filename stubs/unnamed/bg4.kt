/*
 * Stands in for foundation's aspectRatio modifier under the name the decompiled composables call it by (n).
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object bg4 {
    @JvmStatic
    fun n(modifier: Modifier, ratio: Float): ModifierAdapter = ModifierAdapter.of(modifier.aspectRatio(ratio))

    /** kotlinx launch with the defaults mask of the decompiled call (bit 0: no context, bit 1: default start). */
    @JvmStatic
    fun N(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Any?, block: Function2<Any?, Any?, Any?>, defaults: Int): bn1 {
        val realContext = if (defaults and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context
        var realStart = kotlinx.coroutines.CoroutineStart.DEFAULT
        if (defaults and 2 == 0 && start != null) {
            realStart = start as? kotlinx.coroutines.CoroutineStart ?: kotlinx.coroutines.CoroutineStart.valueOf((start as Enum<*>).name)
        }
        @Suppress("UNCHECKED_CAST")
        return bn1(scope.launch(realContext, realStart, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit))
    }
}
