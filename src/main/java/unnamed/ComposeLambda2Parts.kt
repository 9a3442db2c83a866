/*
 * What ComposeLambda2 calls that neither the tree nor a library holds. Kind 0 is the lock screen's buttons
 * (the fingerprint unlock and a second button); the others hand a list model, its filter and display
 * options, a flag and three actions to FloatFormat.render. Their bodies are not in the decompiled tree and
 * nothing shows what they draw or do, so the button contents, the second button's click (ClickLambda kind
 * 16 over the state in first) and render fail with an UnsupportedOperationException naming the piece;
 * ListModel and DisplayOptions are only typed here.
 */
package unnamed

class ListModel

class DisplayOptions

/** A button's content over its row whose body is missing (BuildersKt.PRIMARY_CONTENT, SECONDARY_CONTENT). */
class MissingRowContent(@JvmField val name: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("$name: content not in the decompiled tree")
}

/** A merged click handler (its kind, the captured value in first) whose bodies are missing. */
class ClickLambda(@JvmField val kind: Byte) : ActionFunction {
    @JvmField
    var first: Any? = null

    override fun run(): Any? = throw UnsupportedOperationException("ClickLambda kind $kind: body not in the decompiled tree")
}
