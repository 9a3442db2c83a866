/*
 * The content of ImportScreenContent's kind 0 list (a merged lambda over the list's LazyListScope): the
 * captured server, states and handler in L to W. Which rows it lays out is not in the decompiled tree, and
 * nothing starts kind 0 yet, so a call says so instead of showing made-up rows.
 */
package unnamed

class cb0 : LambdaCaptures(), n61 {
    @JvmField var V: Any? = null
    @JvmField var W: Any? = null

    override fun i(first: Any?): Any? =
        throw UnsupportedOperationException("The content of ImportScreenContent kind 0 is not in the decompiled tree")
}
