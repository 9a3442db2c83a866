/*
 * Stands in for foundation's aspectRatio modifier under the name the decompiled composables call it by (n),
 * for material3's Checkbox (a: checked, onCheckedChange),
 * and for kotlinx's launch (N), async (o) and withContext (b0). The block of either gets its coroutine's scope as a ci0, the
 * scope name the decompiled lambdas cast their receiver to.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Checkbox
import androidx.compose.ui.Modifier

object bg4 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: n61, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Any?, changed: Int) {
        composeWith(composer) { Checkbox(checked, { onCheckedChange.i(it) }, modifier ?: Modifier) }
    }

    @JvmStatic
    fun n(modifier: Modifier, ratio: Float): ModifierAdapter = ModifierAdapter.of(modifier.aspectRatio(ratio))

    /** kotlinx launch with the defaults mask of the decompiled call (bit 0: no context, bit 1: default start). */
    @JvmStatic
    fun N(scope: kotlinx.coroutines.CoroutineScope?, context: kotlin.coroutines.CoroutineContext?, start: Any?, block: Function2<Any?, Any?, Any?>, defaults: Int): bn1 {
        val realContext = if (defaults and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context
        var realStart = kotlinx.coroutines.CoroutineStart.DEFAULT
        if (defaults and 2 == 0 && start != null) {
            realStart = start as? kotlinx.coroutines.CoroutineStart ?: kotlinx.coroutines.CoroutineStart.valueOf((start as Enum<*>).name)
        }
        @Suppress("UNCHECKED_CAST")
        return bn1(scope!!.launch(realContext, realStart) { (block as suspend (Any?) -> Unit)(this.asCi0()) })
    }

    /** kotlinx async with the defaults mask of launch (N); the Deferred as a cn0. */
    @JvmStatic
    fun o(scope: kotlinx.coroutines.CoroutineScope?, context: kotlin.coroutines.CoroutineContext?, block: Function2<Any?, Any?, Any?>, defaults: Int): cn0 {
        val realContext = if (defaults and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context
        @Suppress("UNCHECKED_CAST")
        return cn0(scope!!.async(realContext) { (block as suspend (Any?) -> Any?)(this.asCi0()) })
    }

    /** kotlinx withContext, called with the caller's frame as the continuation; the block gets the scope as a ci0. */
    @JvmStatic
    fun b0(context: kotlin.coroutines.CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val run: suspend () -> Any? = { kotlinx.coroutines.withContext(context) { (block as suspend (Any?) -> Any?)(this.asCi0()) } }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

/** The scope as a ci0, the scope name the decompiled lambdas cast their receiver to. */
fun kotlinx.coroutines.CoroutineScope.asCi0(): ci0 = this as? ci0 ?: object : ci0 {
    override val coroutineContext = this@asCi0.coroutineContext
}
