/*
 * Foundation's drag gesture node as MediaSessionNode (a copy of its DraggableNode) extends and runs it: the node
 * (hs0) with its orientation lock (b0, an ll2), its enabled flag (Y) and its coroutine scope (J0); the drag state (fo0)
 * whose mutator (t6, the real MutatorMutex) runs a drag block (r6) at a priority; the drag block and the drag stop
 * (MultiCaseSuspendLambda kinds 11 and 12), the drag start (rs0), the stop event (sr0) and the default edge
 * callbacks (qs0), which do nothing. Under the same name, kind 7 runs a Bazarr action and toasts its message.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The interaction source a drag reports its start and stop to. */
interface ba2

interface m3 : Continuation<Any?>

enum class fi0 { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

/** A drag's stop, with its velocity packed in a long. */
class sr0(@JvmField val velocity: Long)

object qs0 {
    @JvmField
    val a: c71 = c71 { _, _, _ -> g74.a }

    @JvmField
    val b: c71 = c71 { _, _, _ -> g74.a }
}

abstract class hs0(
    @JvmField val predicate: n61,
    @JvmField var Y: Boolean,
    @JvmField val config: ba2?,
    @JvmField var b0: ll2?,
) : Modifier.Node() {
    fun J0(): CoroutineScope = coroutineScope

    /** The drag loop's step, as a StepContinuation re-enters it; the copy holds no body for it. */
    open suspend fun h1(value: Any?): Any? = Unit
}

class t6 {
    private val mutex = MutatorMutex()

    suspend fun a(priority: MutatePriority, block: r6): Any? = mutex.mutate(priority) { block.run() }
}

/** The drag state: N is its mutator. */
class fo0 {
    @JvmField
    val N: Any = t6()
}

/** Runs a drag block on the state. */
class r6(@JvmField val state: fo0, @JvmField val action: MultiCaseSuspendLambda, @JvmField val completion: Any?) {
    suspend fun run(): Any? = action.run(state)
}

/** A drag step as a launch's block: invoke(receiver, completion) starts run. */
abstract class DragStep : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(receiver: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val block: suspend (Any?) -> Any? = { run(it) }
        return block.startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)
    }
}

/**
 * Kind 11 runs the drag block (first) for the node (second); kind 12 tells the node's drag stop callback
 * (rightEdge) the stop's velocity (second).
 */
class MultiCaseSuspendLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val source: ll2?,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : DragStep() {
    /** Kind 7's message. */
    @JvmField var label: String? = null

    /** Kind 7: runs the block (first) and toasts label in the context (second), or shows the block's error. */
    constructor(block: Any?, context: Any?, label: String, completion: Any?, kind: Byte) : this(block, context, null, completion, kind) {
        this.label = label
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?): Any? {
        if (kind.toInt() == 7) {
            val context = second as android.content.Context
            runCatching { (first as suspend () -> Any?).invoke() }
                .onSuccess { android.widget.Toast.makeText(context, label, android.widget.Toast.LENGTH_SHORT).show() }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it; UrlBuilder.showError(context, it, context, 1) }
            return Unit
        }
        if (kind.toInt() == 11) {
            return (first as DragStep).run(receiver)
        }
        val node = first as MediaSessionNode
        return (node.rightEdge as suspend (Any?, Any?) -> Any?)(receiver, (second as sr0).velocity)
    }
}

/** The drag start: tells the node's drag start callback (leftEdge) the start offset. */
class rs0(@JvmField val node: MediaSessionNode, @JvmField val offset: Long, @JvmField val completion: Any?) : DragStep() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?): Any? = (node.leftEdge as suspend (Any?, Any?) -> Any?)(receiver, offset)
}
