/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's padding modifiers and
 * PaddingValues (see ModifierFactory: F all sides, G horizontal and vertical, H the same with a default
 * mask, I each side, J each side with a default mask, E padding values, c PaddingValues) and for the
 * runtime's rememberComposableLambda (L), and for the icon of an unmonitored movie (n, material's outlined
 * Info; the app's own path data is not in the decompiled tree). e is the label of ComposeLambda kind 3's search
 * button (see TextSlot), y the subtitle download dialog's icon; M collects a snapshotFlow
 * (TorrentApiCoroutine variant 0).
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.filled.Done
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object zs0 {
    /** Collects the values the source reads as a real snapshotFlow, called with the caller's frame. */
    @JvmStatic
    fun M(source: () -> Any?, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { androidx.compose.runtime.snapshotFlow(source).collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The subtitle download dialog's icon (Material's Done). */
    @JvmField
    val y: Any = { composer: Any?, _: Any? -> composeWith(composer) { androidx.compose.material3.Icon(Icons.Filled.Done, null) } }

    /** The content of ComposeLambda kind 3's search button. */
    @JvmField
    val e: pa0 = pa0(-1508470436, false, TextSlot(com.raldevex.arrctrl.R.string.search, true))

    @JvmStatic
    fun F(modifier: Modifier, all: Float): ModifierAdapter = ModifierFactory.padding(modifier, all)

    @JvmStatic
    fun G(modifier: Modifier, horizontal: Float, vertical: Float): ModifierAdapter =
        ModifierFactory.paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic
    fun H(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ModifierAdapter =
        ModifierFactory.paddingSymmetricDefaults(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun I(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ModifierAdapter =
        ModifierFactory.paddingEach(modifier, start, top, end, bottom)

    @JvmStatic
    fun J(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierAdapter =
        ModifierFactory.paddingEachDefaults(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun E(modifier: Modifier, padding: PaddingValues): ModifierAdapter = ModifierFactory.paddingValues(modifier, padding)

    @JvmStatic
    fun c(bottom: Float, defaults: Int): tm2 = ContentInsets.of(ModifierFactory.paddingValues(bottom, defaults))

    @JvmStatic
    fun L(key: Int, block: Any, composer: Any): androidx.compose.runtime.internal.ComposableLambda =
        ComposableLambdas.rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun n(): ImageVector = Icons.Outlined.Info
}
