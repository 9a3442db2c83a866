/*
 * What CaptureFunction's list kind hands to a lazy list and the tree did not hold, written from its call
 * site: the "name" item (LabelLambda kind 0: the list, a by-key flag and a state) and one row per entry
 * (ItemLambda kind 0: the list and two states). Their bodies are not in the first commit, so running them
 * throws. ItemLambda kind 1 is the icon of a season's monitor toggle (ComposeLambda): checked while the
 * season is monitored.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

class LabelLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var flag = false
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("LabelLambda kind $kind: body not in the decompiled tree")
}

class ItemLambda(@JvmField val kind: Byte) : kotlin.jvm.internal.FunctionBase<Any?>, (Any?, Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var item: MovieMonitorState? = null

    override val arity: Int
        get() = if (kind.toInt() == 1) 2 else 4

    override fun invoke(composer: Any?, changed: Any?): Any? = composeWith(composer) {
        if (item!!.monitored) Icon(Icons.Filled.CheckCircle, stringResource(R.string.movie_monitored))
        else Icon(zs0.n(), stringResource(R.string.badge_unmonitored))
    }

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ItemLambda kind $kind: body not in the decompiled tree")
}
