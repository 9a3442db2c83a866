/*
 * Foundation's parts that PlaybackSyncLambda runs. Kind 0, a fling: the input that gives the fling's offset,
 * the animator that travels it, its step and end callbacks (StepCallback kind 5 scrolls by each step and tells the
 * tracker what was consumed, EndCallback kind 6 clears the animator's remaining target). Kind 1, a text field's
 * selection: a position packed in a long (start high, end low), the resolver that resolves one on its dispatcher
 * (ResolveBlock run by ContextBlock kind 5), the offset mapping, and the editor's value (the real TextFieldValue).
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

fun interface OffsetInput {
    fun offset(position: Long): Float
}

fun interface PositionTracker {
    fun onStep(consumed: Float)
}

class TargetAnimator {
    @JvmField
    var target = 0f

    fun animate(step: (Float) -> Unit, end: () -> Unit) {
        step(target)
        end()
    }
}

class StepCallback(@JvmField val kind: Byte) : (Float) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(delta: Float) = (second as PositionTracker).onStep((third as ScrollScope).scrollBy(delta))
}

class EndCallback(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke() {
        (second as TargetAnimator).target = 0f
    }
}

class PackedPosition(@JvmField val value: Long) {
    companion object {
        /** A collapsed position: start and end are the same. */
        fun isEmpty(packed: Long) = (packed shr 32).toInt() == packed.toInt()

        fun equalsTo(packed: Long, other: PackedPosition?) = other != null && other.value == packed

        fun box(packed: Long) = PackedPosition(packed)
    }
}

class LayoutResolver(@JvmField val dispatcher: CoroutineContext, private val resolve: (String, Long) -> Long?) {
    fun resolve(text: String, position: Long): PackedPosition? = resolve.invoke(text, position)?.let(::PackedPosition)
}

class ResolveBlock(
    @JvmField val position: Long,
    @JvmField val previous: Any?,
    @JvmField val resolver: LayoutResolver,
    @JvmField val text: String,
) : () -> PackedPosition? {
    override fun invoke() = resolver.resolve(text, position)
}

class ContextBlock(
    @JvmField val resolver: LayoutResolver,
    @JvmField val block: ResolveBlock,
    @JvmField val previous: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block()
}

fun interface OffsetMapping {
    fun map(offset: Int): Int
}

class EditorState(@JvmField var value: TextFieldValue, @JvmField var mapping: OffsetMapping, @JvmField val listener: Listener) {
    fun interface Listener {
        fun onChanged(value: TextFieldValue)
    }

    class Snapshot(@JvmField val content: TextFieldValue)

    @JvmField
    var lastSelection: PackedPosition? = null

    fun snapshot() = Snapshot(value)

    companion object {
        fun withSelection(content: TextFieldValue, packed: Long) =
            content.copy(selection = TextRange((packed shr 32).toInt(), packed.toInt()))
    }
}
