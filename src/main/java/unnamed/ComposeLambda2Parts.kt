/*
 * What ComposeLambda2 calls that neither the tree nor a library holds. Kind 0 is the PIN screen's buttons:
 * their contents are labels (BuildersKt.PRIMARY_CONTENT, the fingerprint unlock; SECONDARY_CONTENT, "Forgot
 * PIN?"), and the second button's click, ClickLambda kind 16, sets the reset dialog's holder in first. The
 * other kinds hand a list model, its filter and display options, a flag and three actions to
 * FloatFormat.render, whose body is not in the decompiled tree; ListModel and DisplayOptions are only typed
 * here, and ClickLambda's other kinds throw an UnsupportedOperationException naming the piece.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

class ListModel

class DisplayOptions

/** A button's content over its row: the label of the given string resource. */
class LockButtonLabel(@JvmField val label: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) { Text(stringResource(label)) }
}

/** A merged click handler (its kind, the captured value in first); kind 16 shows the PIN screen's reset dialog. */
class ClickLambda(@JvmField val kind: Byte) : ActionFunction {
    @JvmField
    var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun run(): Any? {
        if (kind != 16.toByte()) throw UnsupportedOperationException("ClickLambda kind $kind: body not in the decompiled tree")
        (first as MutableState<Boolean>).value = true
        return Unit
    }
}
