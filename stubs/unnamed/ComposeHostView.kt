/*
 * Stands in for androidx.compose.ui.platform.ComposeView as MainActivity uses it (the real one is
 * final): a real AbstractComposeView whose content is kept in contentState and composed once the
 * view is attached.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AbstractComposeView

class ComposeHostView(context: Context) : AbstractComposeView(context) {
    @JvmField
    var contentState: MutableStateAdapter<Any?>? = null

    fun setContent(content: Any?) {
        contentState!!.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    @Composable
    override fun Content() {
        @Suppress("UNCHECKED_CAST")
        (contentState?.value as? Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0)
    }
}
