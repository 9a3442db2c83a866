/*
 * The names that the restart lambdas of composables the first commit lacks (ComposableCallLambda, AnimatedLayerLambda,
 * FunctionStateMachine) call:
 * Kotlin's function types, the composer and the changed-bits update under other names, and the composables
 * themselves. Their bodies are in no first-commit file and nothing shows what they draw, so, like the singleton
 * content lambdas (SingletonContentLambdas.kt), running one fails naming it instead of drawing something made up.
 */
package unnamed

interface BinaryFunction : (Any?, Any?) -> Any?

/** A function of one argument, also under the name n61 (a list's content that ComposeLambda hands to a lazy column). */
interface UnaryFunction : n61 {
    override fun i(first: Any?): Any? = invoke(first)
}

/** One of the decompiled code's names for the composer (see Composer). */
abstract class CompositionHandle : Composer()

object ChangeFlags {
    @JvmStatic
    fun normalizeFlags(flags: Int): Int = TraceFlags.updateChangedFlags(flags)
}

object SharedOps {
    /** kotlinx's flow builder: a cold flow running the block for each collector (AnimationScaleProvider). */
    @JvmStatic
    fun flowOf(block: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flow { block(this) }

    @JvmStatic
    fun render(name: String?, args: java.util.ArrayList<*>?, receiver: Any?, image: Icon2?, content: UnaryFunction?, composer: Any?, changed: Int) {
        throw UnsupportedOperationException("SharedOps.render: content not in the decompiled tree")
    }
}

/** The Compose runtime's ComposableLambdaImpl under another decompiled name (see ComposableLambda). */
open class LambdaCell(key: Int, tracked: Boolean, block: Any?) : ComposableLambda(key, tracked, block)

/** A Compose Shape under the decompiled name. */
interface ShapeSpec : androidx.compose.ui.graphics.Shape

/** AnimatedLayers.layer's appearance and layer key: values it is handed, whose members nothing calls. */
interface Appearance

interface LayerKey

object AnimatedLayers {
    @JvmStatic
    fun layer(
        onAction: SuspendBlock?, modifier: ModifierChain?, appearance: Appearance?, level: Float, enabled: Boolean, shape: ShapeSpec?,
        primaryColor: Long, secondaryColor: Long, tertiaryColor: Long, content: LambdaCell?, trailing: BinaryFunction?,
        layerKey: LayerKey?, overlay: LambdaCell?, composer: Any?, changed: Int, changed1: Int, defaults: Short,
    ) {
        throw UnsupportedOperationException("AnimatedLayers.layer: content not in the decompiled tree")
    }
}

/** CalendarUi.MonthPager's options, a value it is handed whose members nothing calls. */
interface ListOptions
