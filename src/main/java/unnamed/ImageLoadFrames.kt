/*
 * The request-typed parts of ImageLoadEngine's state machine. EngineExecuteFrame is the frame of
 * execute: it keeps the label, the resume result and the saved request, delegate, listener and
 * placeholder, and a resume runs execute again with the high bit of the label set. ExecuteLambda
 * runs execute for a request inside its own scope (enqueue's path), with the lifecycle search and
 * the wait for the delegate turned on. InterceptLambda is the interceptor chain run on the
 * request's work context: it asks the engine's fetcher factories in order for a fetcher of the
 * data, runs it, decodes fetched bytes with the loader's decoders, and gives the first image as a
 * SucceededLoad, or a FailedLoad when none can load the data.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import coil3.asDrawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class EngineExecuteFrame(
    @JvmField val engine: ImageLoadEngine,
    completion: Continuation<Any?>,
) : ContextJob(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var request: LoadRequest? = null

    @JvmField
    var delegate: LoadDelegate? = null

    @JvmField
    var listener: LoadListener? = null

    @JvmField
    var placeholder: LoadedImage? = null

    override fun resume(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return engine.execute(request!!, 0, this)
    }
}

class ExecuteLambda(
    private val request: LoadRequest,
    private val engine: ImageLoadEngine,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> engine.execute(request, 0, continuation) }
}

class InterceptLambda(
    private val request: LoadRequest,
    private val engine: ImageLoadEngine,
    private val size: ImageSize,
    private val listener: LoadListener,
    private val placeholder: LoadedImage?,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { intercept() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun intercept(): Any? {
        val components = engine.getStateFlow()
        val data = request.data ?: return ErrorResults.create(request, NullDataException("The request's data is null."))
        val options = coil3.request.Options(request.context)
        for (factory in components.fetchers) {
            val fetcher = factory.create(data, ImageRequestData(options), EngineHolder { engine }) as coil3.fetch.Fetcher? ?: continue
            // A fetched image is shown as it is; fetched bytes go through the loader's decoders.
            val image = when (val fetched = fetcher.fetch()) {
                is coil3.fetch.ImageFetchResult -> fetched.image
                is coil3.fetch.SourceFetchResult -> engine.components.newDecoder(fetched, options, engine)?.first?.decode()?.image
                else -> null
            } ?: continue
            return SucceededLoad(DrawableLoadedImage(image.asDrawable(request.context.resources)), request)
        }
        return ErrorResults.create(request, IllegalStateException("No fetcher loads ${request.data}"))
    }
}
