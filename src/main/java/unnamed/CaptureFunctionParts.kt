/*
 * What CaptureFunction's list kind hands to a lazy list and the tree did not hold, written from its call
 * site: the "name" item (LabelLambda kind 0: the list, a by-key flag and a state) and one row per entry
 * (ItemLambda kind 0: the list and two states). Their bodies are not in the first commit, so running them
 * throws.
 */
package unnamed

class LabelLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var flag = false
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("LabelLambda kind $kind: body not in the decompiled tree")
}

class ItemLambda(@JvmField val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ItemLambda kind $kind: body not in the decompiled tree")
}
