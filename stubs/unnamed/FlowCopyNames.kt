/*
 * The names that the first commit's copy of kotlinx's flow operators (src/main/java/unnamed/ChainedInterceptor.kt)
 * calls, in kotlinx's compiled form: a flow's collect takes its continuation, and each collect
 * variant keeps its state in a frame (label, result) that re-enters collect when resumed. The sinks
 * are kotlinx's FlowCollector. The copy has no caller in the app, which collects on kotlinx itself;
 * the combine parts (ArrayFactory, CombineTransform, CombineBlock) are merged lambdas whose bodies
 * no first-commit file holds, so they carry only what the copy hands them.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

typealias FlowSink = FlowCollector<Any?>

/** kotlinx's Flow as compiled: collect takes the caller's continuation. */
interface FlowSource {
    fun collect(collector: FlowSink, completion: CoroutineContinuation): Any?
}

interface UpstreamFlow : FlowSource

interface SharedSource : FlowSource

/** A collector that holds an intercepted continuation until it is released (kotlinx's SafeCollector). */
interface ReleasableContinuation {
    fun releaseIntercepted()
}

/** A frame of one of ChainedInterceptor's collect variants; resumed, it re-enters collect, whose resume path reads only the frame. */
abstract class FlowCollectFrame(@JvmField val owner: ChainedInterceptor, completion: CoroutineContinuation) :
    ContextJob(completion) {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    override fun resume(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(FlowCollector { }, this)
    }
}

class TransformContinuation(owner: ChainedInterceptor, completion: CoroutineContinuation) : FlowCollectFrame(owner, completion)

class ForwardContinuation(owner: ChainedInterceptor, completion: CoroutineContinuation) : FlowCollectFrame(owner, completion)

class SharedCollectContinuation(owner: ChainedInterceptor, completion: CoroutineContinuation) : FlowCollectFrame(owner, completion)

class SafeCollectContinuation(owner: ChainedInterceptor, completion: CoroutineContinuation) : FlowCollectFrame(owner, completion) {
    @JvmField
    var collector: ReleasableContinuation? = null

    val callContext: CoroutineContext?
        get() = context
}

/** Hands each value on to its downstream collector. */
open class ForwardingSink(@JvmField val kind: Int) : FlowSink {
    @JvmField
    var downstream: FlowSink? = null

    override suspend fun emit(value: Any?) {
        downstream!!.emit(value)
    }
}

/** A forwarding sink that also carries the holder its collection made. */
class CapturingSink(kind: Int) : ForwardingSink(kind) {
    @JvmField
    var holder: ValueHolder? = null
}

/** The downstream collector wrapped with the context it is collected in. */
class ContextCheckingCollector(@JvmField val collector: FlowSink, @JvmField val callContext: CoroutineContext) :
    FlowSink, ReleasableContinuation {
    override suspend fun emit(value: Any?) = collector.emit(value)

    override fun releaseIntercepted() {}
}

class ArrayFactory(@JvmField val flows: Array<FlowSource>, @JvmField val kind: Int)

class CombineTransform(@JvmField val kind: Int, @JvmField val completion: CoroutineContinuation?)

class CombineBlock(
    @JvmField val flows: Array<FlowSource>,
    @JvmField val arrays: ArrayFactory,
    @JvmField val transform: CombineTransform,
    @JvmField val collector: FlowSink,
    @JvmField val completion: CoroutineContinuation?
) : (Any?, Any?) -> Any? {
    /** kotlinx's combineInternal, which no first-commit file holds. */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("combine runs on kotlinx's own combine")
}

/** The scope coroutine a combine runs in: the caller's completion and context. */
class FlowScopeCoroutine(@JvmField val completion: CoroutineContinuation, @JvmField val callContext: CoroutineContext)
