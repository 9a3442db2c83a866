/*
 * Stands in, under one obfuscated name, for the Kotlin standard library's Comparator.then (J: the first
 * comparator, ties broken by the second) and for the empty content a top bar's actions slot has by default
 * (k). This holds only those members; the class's other members the code calls belong to other libraries
 * or to the app.
 */
package unnamed

object w30 {
    @JvmField
    val k: pa0 = pa0(-1034571930, false, NoActions())

    @JvmStatic
    fun J(first: Comparator<Any?>, second: Comparator<Any?>): Comparator<Any?> = first.then(second)

    /** The empty actions slot (over the bar's row, given the screen's current server): shows nothing. */
    private class NoActions : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, server: Any?, composer: Any?, changed: Any?): Any? = kotlin.Unit
    }
}
