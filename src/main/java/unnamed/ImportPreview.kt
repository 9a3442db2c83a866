/*
 * The preview of the import screen (ImportScreenContent kind 1 builds it as merged lambda ls kind 6):
 * ls is ContentLambda kind 6 under another name, so it hands its captures on to that body (the saved
 * servers' state, the parsed entries, the servers to import and the kinds' labels).
 */
package unnamed

import androidx.compose.runtime.Composer

class ls(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /** The state of the saved servers. */
    @JvmField
    var M: Any? = null

    /** The parsed entries (ServerEntry or BadEntry). */
    @JvmField
    var N: Any? = null

    /** The servers to import. */
    @JvmField
    var O: Any? = null

    /** The kinds' labels. */
    @JvmField
    var P: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val preview = ContentLambda(kind)
        preview.first = M
        preview.second = N
        preview.third = O
        preview.fourth = P
        return preview.invoke(scope, ComposerAdapter.of(composer as Composer), changed)
    }
}
