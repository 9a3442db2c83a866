/*
 * Stands in, under one obfuscated name, for three library members the decompiled code calls: u is the
 * Kotlin standard library's closeFinally (close a stream after a failure, keeping the close error as a
 * suppressed one), L is foundation's rememberScrollState and M its scroll modifier (vertical when the
 * last argument is true, horizontal otherwise).
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.io.Closeable

object ml1 {
    @JvmStatic
    fun u(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }

    @JvmStatic
    fun L(composer: Any?): ScrollState {
        val remember: @Composable () -> ScrollState = { rememberScrollState() }
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> ScrollState).invoke(composer as Composer, 0)
    }

    @JvmStatic
    fun M(modifier: Modifier, state: ScrollState, vertical: Boolean): ModifierAdapter =
        ModifierAdapter.of(if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state))
}
