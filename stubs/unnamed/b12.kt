/*
 * Stands in, under one obfuscated name, for foundation's combinedClickable modifier (v: long click, then
 * click), its clickable modifier (t: enabled unless the mask's bit 1 defaults it, click label, click) and for the icon a tool screen without a server shows (A, material's outlined Build wrench; the
 * app's own path data is not in the decompiled tree); e is the label of the release list's chip that hides
 * prereleases (R8 put that content slot here, see TextSlot); P is kotlinx's coroutineScope (TorrentApiCoroutine variant 3).
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object b12 {
    /** kotlinx's coroutineScope, called with the caller's frame. */
    @JvmStatic
    fun P(block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.coroutineScope { block(this) } }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmField
    val e: pa0 = pa0(-1923506870, false, TextSlot(com.raldevex.arrctrl.R.string.release_hide_prerelease, false))

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun v(modifier: Modifier, onLongClick: l61, onClick: l61): ModifierAdapter =
        ModifierAdapter.of(modifier.combinedClickable(onLongClick = { onLongClick.a() }, onClick = { onClick.a() }))

    @JvmStatic
    fun t(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: l61, defaults: Int): ModifierAdapter =
        ModifierAdapter.of(modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = label) { onClick.a() })

    @JvmStatic
    fun A(): ImageVector = Icons.Outlined.Build

    /** Checks that camera callbacks have a looper to run on. */
    @JvmStatic
    fun B() {
        if (android.os.Looper.myLooper() == null && android.os.Looper.getMainLooper() == null) {
            throw IllegalStateException("No looper for camera callbacks")
        }
    }
}
