/*
 * The names that the restart lambdas of composables the first commit lacks (ComposableCallLambda) call:
 * Kotlin's function types, the composer and the changed-bits update under other names, and the composable
 * itself. Its body is in no first-commit file and nothing shows what it draws, so, like the singleton content
 * lambdas (SingletonContentLambdas.kt), running it fails naming it instead of drawing something made up.
 */
package unnamed

interface BinaryFunction : (Any?, Any?) -> Any?

interface UnaryFunction : (Any?) -> Any?

/** One of the decompiled code's names for the composer (see Composer). */
abstract class CompositionHandle : Composer()

object ChangeFlags {
    @JvmStatic
    fun normalizeFlags(flags: Int): Int = TraceFlags.updateChangedFlags(flags)
}

object SharedOps {
    @JvmStatic
    fun render(name: String?, args: java.util.ArrayList<*>?, receiver: Any?, image: Icon2?, content: UnaryFunction?, composer: Any?, changed: Int) {
        throw UnsupportedOperationException("SharedOps.render: content not in the decompiled tree")
    }
}
