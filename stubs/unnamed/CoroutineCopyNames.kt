/*
 * Names under which the first commit's copies of kotlinx.coroutines internals (continuation frames, job
 * handler nodes, the sharing command loop, channel and flow helpers) refer to the library: each is the real
 * type or hands on to it. A frame's owner is an interface with the one suspend function the frame re-enters;
 * the library's own code runs that function, so nothing in the app makes these frames.
 */
package unnamed

import android.os.Handler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** A handle whose cancel undoes what it was given for (HandlerContext's timeout handle); it is a DisposableHandle. */
interface CancelHandle : DisposableHandle {
    fun cancel()

    override fun dispose() = cancel()
}

/** The Android dispatcher's side that a pending runnable is posted to. */
class CallbackOwner(@JvmField val callbackTarget: Handler)

/** A deferred value that awaitAll waits for. */
interface Awaitable<T> : Deferred<T>

/** A handle that can be disposed (kotlinx's DisposableHandle, as a child handle extends it). */
interface JobHandle : DisposableHandle

/** A handler node installed on a job (kotlinx's JobNode): the job it is on, told of the job's completion by invoke. */
abstract class ChildJobBase : DisposableHandle {
    @JvmField var job: CoroutineJob? = null

    fun coroutineJob(): CoroutineJob = job!!

    abstract fun handlesChildCancel(): Boolean

    abstract fun invoke(cause: Throwable?)

    override fun dispose() {
        job = null
    }
}

/** What a shared flow's sharing loop emits its commands to. */
typealias CommandCollector = FlowCollector<SharingCommand>

/** A channel a worker sends to and receives from. */
typealias CacheWorker = Channel<Any?>

/** A flow collector written as collectValue; emit hands on to it. */
interface Pending : FlowCollector<Any?> {
    suspend fun collectValue(value: Any?): Any?

    override suspend fun emit(value: Any?) {
        collectValue(value)
    }
}

/** The operator whose downstream collector the values are forwarded to. */
class CollectorHost(@JvmField val collector: FlowCollector<Any?>)

/** The frame base of a compiled suspend function under another decompiled name (ContinuationImpl, as ContextJob). */
abstract class ContinuationBase(completion: kotlin.coroutines.Continuation<Any?>?) : ContextJob(completion)

// The owners whose suspend function a frame re-enters when it is resumed.
interface Processor {
    suspend fun process(input: Any?): Any?
}

interface ProducerBody {
    suspend fun produce(input: Any?): Any?
}

interface ProviderController {
    suspend fun call(input: Any?): Any?
}

interface xf {
    suspend fun a(input: Any?): Any?
}

interface SuspendingTask {
    suspend fun execute(): Any?
}

interface ResumeOwner {
    suspend fun resumeWith(input: Any?): Any?
}

interface ContinuationOwner {
    suspend fun resume(input: Any?): Any?
}

/** A coroutine context, under the name the copies give their context fields. */
interface TaskContext : kotlin.coroutines.CoroutineContext

/** A scope copy (CoroutineScope): the context it reports, under the copy's name. */
interface SchemeProvider {
    val taskContext: TaskContext
}

/** The copies' context constants: main is the real main dispatcher (Dispatchers.Main). */
object TaskContexts {
    @JvmField
    val main: TaskContext = ContextOf(kotlinx.coroutines.Dispatchers.Main)

    private class ContextOf(context: kotlin.coroutines.CoroutineContext) :
        TaskContext, kotlin.coroutines.CoroutineContext by context
}

/** The request a timed queue entry waits with (the copy keeps it beside its timestamp only). */
class PendingRequest

/** The key object the copied ReceiveChannel interface names (R8 merged it into a factory object). */
object ChannelFactory

/** An element a copied channel sends. */
interface ChannelElement

/** The owner of a transformLatest copy: its transform of a value for a collector, and its output collector. */
interface RequestProcessor {
    val output: kotlinx.coroutines.flow.FlowCollector<Any?>

    suspend fun transform(parent: Pending, value: Any?)
}

/** What the transformLatest copy emits: the previous job's reference, its scope, the owner and the collector. */
class OutputBlock(
    @JvmField val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val owner: RequestProcessor,
    @JvmField val parent: Pending,
)
