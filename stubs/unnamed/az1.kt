/*
 * Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current (not served here) under the
 * name the decompiled composables call it by (a): the ViewModelStoreOwner of the composition's view tree,
 * or null when there is none.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object az1 {
    @JvmStatic
    fun a(composer: Any?): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalView.current.findViewTreeViewModelStoreOwner() }
        @Suppress("UNCHECKED_CAST")
        return (current as (Composer, Int) -> ViewModelStoreOwner?).invoke(composer as Composer, 0)
    }
}
