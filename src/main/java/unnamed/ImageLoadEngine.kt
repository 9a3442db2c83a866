/*
 * Runs image load requests as a hand-written state machine whose progress is kept in an
 * EngineExecuteFrame. execute fills in defaults for the request and picks a lifecycle-aware or
 * basic delegate. It then shows the placeholder on the target, waits for the size source, and runs
 * the interceptor chain on the request's work context to get a LoadOutcome. Before each suspension
 * it saves the request, delegate and listener in the frame and sets the label: 1 after awaiting
 * start, 2 after sizing, 3 after interception. A resume therefore skips finished steps. Errors
 * other than cancellation become a failed result.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class ImageLoadEngine : coil3.ImageLoader {

    /**
     * The image loader library's (Coil's) loader that ImageLoaderBuilder.build makes from the
     * app's components; the library's requests (the screens' AsyncImage) are handed on to it.
     */
    @JvmField
    var loader: coil3.ImageLoader? = null

    override val defaults: coil3.request.ImageRequest.Defaults get() = loader!!.defaults
    override val components: coil3.ComponentRegistry get() = loader!!.components
    override val memoryCache: coil3.memory.MemoryCache? get() = loader!!.memoryCache
    override val diskCache: coil3.disk.DiskCache? get() = loader!!.diskCache

    override fun enqueue(request: coil3.request.ImageRequest): coil3.request.Disposable = loader!!.enqueue(request)

    override suspend fun execute(request: coil3.request.ImageRequest): coil3.request.ImageResult = loader!!.execute(request)

    override fun shutdown() = loader!!.shutdown()

    override fun newBuilder(): coil3.ImageLoader.Builder = loader!!.newBuilder()

    /**
     * Supplies request defaults in execute and the components state read by getStateFlow, so it
     * must be set before either runs.
     */
    @JvmField
    var scope: EngineConfig? = null

    /**
     * execute requires this to be non-null and reads its owner as the engine whose scope supplies
     * the defaults.
     */
    @JvmField
    var pool: MultiNode? = null

    @JvmField
    var holder: ExecutorHolder? = null

    /** The request in progress that ArrCtrlTask kind 10 cancels (nothing constructs that kind yet). */
    @JvmField
    val activeRequest = kotlinx.coroutines.flow.MutableStateFlow<LoadRequest?>(null)

    // Looked up by name through an AtomicIntegerFieldUpdater.
    @Volatile
    @JvmField
    var d: Int = 0

    /**
     * Runs the request directly unless it uses a view-based size source or carries a lifecycle;
     * those requests run inside their own scope.
     */
    fun enqueue(request: LoadRequest, continuation: ResumableFrame): Any? {
        // When this test passes, execute runs in the caller's coroutine with requestId 1. It then
        // neither searches the context chain for a lifecycle nor waits for the delegate to start.
        if (request.sizeSource !is ViewSizeSource && (RequestExtras.get(request, ExtraKeys.LIFECYCLE) as LifecycleHandle?) == null) {
            return execute(request, 1, continuation)
        }
        return ScopeRunner.runScoped(ExecuteLambda(request, this, null, 1), continuation)
    }

    fun notifyFailure(
        result: FailedLoad,
        target: ImageTarget?,
        listener: LoadListener,
    ) {
        // Listener callbacks are no-ops; only the failed request is read.
        result.request
    }

    /**
     * requestId 0 turns on two extra steps: a lifecycle search through the context chain, and a
     * suspension until the delegate has started. Any other value skips both. The return value is
     * COROUTINE_SUSPENDED, the final LoadOutcome, or a FailedLoad built from an error.
     */
    fun execute(
        request: LoadRequest,
        requestId: Int,
        continuation: ResumableFrame,
    ): Any? {
        val pool = this.pool
        val frame: EngineExecuteFrame
        // A set high bit marks a frame that is being resumed.
        if (continuation is EngineExecuteFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            // Clearing the bit restores the saved label, so the when below resumes at the stored
            // step.
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EngineExecuteFrame(this, continuation)
        }
        var result = frame.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = frame.label
        var listener: LoadListener? = null
        var activeRequest: LoadRequest? = null
        var delegate: LoadDelegate? = null
        var placeholder: LoadedImage? = null
        // Each step reports an error by returning it from this block, so a single path below turns
        // any of them into a failed result.
        val failure: Throwable = run failed@{
            when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val job = JobLookup.jobOf(frame.context)
                    val isStarted = requestId == 0
                    val engineRef = pool!!
                    var lifecycle = RequestExtras.get(request, ExtraKeys.LIFECYCLE) as LifecycleHandle?
                    if (lifecycle == null) {
                        if (isStarted) {
                            var context: Context? = request.context
                            // Walks through baseContext until it finds a LifecycleProvider. A
                            // context that is not a ContextWrapper ends the search, and so does a
                            // null context.
                            while (true) {
                                if (context is LifecycleProvider) {
                                    lifecycle = context.lifecycleHandle()
                                    break
                                }
                                if (context !is ContextWrapper) {
                                    break
                                }
                                context = context.baseContext
                            }
                        }
                    }
                    val newDelegate: LoadDelegate
                    if (lifecycle != null) {
                        val lifecycleDelegate = LifecycleLoadDelegate()
                        newDelegate = lifecycleDelegate
                        lifecycleDelegate.lifecycle = lifecycle
                        lifecycleDelegate.job = job
                    } else {
                        val basicDelegate = BasicLoadDelegate()
                        newDelegate = basicDelegate
                        basicDelegate.job = job
                    }
                    delegate = newDelegate
                    val builder = LoadRequest.builderOf(request)
                    builder.defaults = (engineRef.owner as ImageLoadEngine).scope!!.defaults
                    val defined = request.definedOptions
                    val definedSize = defined.sizeSource
                    val sizeSource: SizeSource
                    // With no size source defined, the request uses ORIGINAL.
                    if (definedSize == null) {
                        sizeSource = SizeSource.ORIGINAL
                        builder.sizeSource = sizeSource
                    } else {
                        sizeSource = definedSize
                    }
                    if (defined.scaling == null) {
                        builder.scaling = request.scaling
                    }
                    // Precision is INEXACT only when the size source was undefined and fell back
                    // to ORIGINAL. An explicitly defined source, even ORIGINAL, gives EXACT.
                    if (defined.precision == null) {
                        builder.precision = if (definedSize == null && sizeSource == SizeSource.ORIGINAL) PrecisionMode.INEXACT else PrecisionMode.EXACT
                    }
                    val built = builder.build()
                    activeRequest = built
                    val noListener = LoadListener.NONE
                    listener = noListener
                    try {
                        // Data equal to the NullData marker fails with NullDataException before
                        // the delegate starts, and the error still goes through the failure path.
                        if (built.data == NullData.INSTANCE) {
                            throw NullDataException("The request's data is null.")
                        }
                        newDelegate.start()
                        // Fields are saved before the call because a suspended awaitStarted
                        // resumes execute with label 1, which reloads them from the frame.
                        if (requestId == 0) {
                            frame.delegate = newDelegate
                            frame.request = built
                            frame.listener = noListener
                            frame.label = 1
                            if (newDelegate.awaitStarted(frame) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        return@failed e
                    }
                }
                // Labels 1 to 3 only reload the saved fields and rethrow a failed resume result.
                // The code below then continues from the matching step.
                1 -> {
                    listener = frame.listener
                    activeRequest = frame.request
                    delegate = frame.delegate
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                }
                2 -> {
                    placeholder = frame.placeholder
                    listener = frame.listener
                    activeRequest = frame.request
                    delegate = frame.delegate
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                }
                3 -> {
                    listener = frame.listener
                    activeRequest = frame.request
                    delegate = frame.delegate
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Shows the placeholder and resolves the size.
            if (label == 0 || label == 1) {
                val current = activeRequest!!
                try {
                    val target = current.target
                    if (target != null) {
                        // The factory may return null. In that case the target still gets a
                        // loading state, but with no painter.
                        val placeholderImage = current.placeholderFactory.invoke(current) as LoadedImage?
                        val painterNode = target.node as ImagePainter
                        val graphic = if (placeholderImage != null) CoroutineHelpers.toGraphic(placeholderImage, (target.request as LoadRequest).context, if (painterNode.filterEnabled) 1 else 0) else null
                        val loading = LoadingState()
                        loading.painter = graphic
                        painterNode.updateState(loading)
                    }
                    val sizeSource = current.sizeSource
                    frame.delegate = delegate!!
                    frame.request = current
                    frame.listener = listener!!
                    frame.placeholder = null
                    frame.label = 2
                    // Label 2 is stored first, so a suspended size lookup resumes with the
                    // ImageSize as the result and goes straight to interception.
                    result = sizeSource.size(frame)
                } catch (e: Throwable) {
                    return@failed e
                }
                if (result === suspended) {
                    return suspended
                }
                placeholder = null
            }

            // Runs the interceptor chain on the request's work context.
            if (label != 3) {
                val current = activeRequest!!
                try {
                    val size = result as ImageSize
                    val workContext = current.workContext
                    val interceptor = InterceptLambda(current, this, size, listener!!, placeholder, null, 18)
                    frame.delegate = delegate!!
                    frame.request = current
                    frame.listener = listener!!
                    frame.placeholder = null
                    frame.label = 3
                    // Label 3 is stored first, so a resume delivers the LoadOutcome and goes
                    // directly to the outcome check.
                    result = CoroutineHelpers.withContext(workContext, interceptor, frame)
                } catch (e: Throwable) {
                    return@failed e
                }
                if (result === suspended) {
                    return suspended
                }
            }

            val outcome = try {
                val loaded = result as LoadOutcome
                if (loaded is SucceededLoad) {
                    // Success needs no listener callback.
                } else {
                    // An outcome that is neither success nor failure raises NoBranchException,
                    // which the failure path below turns into a result.
                    if (loaded !is FailedLoad) {
                        throw NoBranchException()
                    }
                    notifyFailure(loaded, activeRequest!!.target, listener!!)
                }
                loaded
            } catch (e: Throwable) {
                return@failed e
            }
            delegate!!.complete()
            return outcome
        }

        val failedLoad = try {
            // Cancellation is rethrown instead of being turned into a result, and the finally
            // still calls complete on the delegate.
            if (failure is CancellationException) {
                throw failure
            }
            // Any other error becomes a FailedLoad built from the active request and is reported
            // through notifyFailure before being returned.
            val created = ErrorResults.create(activeRequest!!, failure)
            notifyFailure(created, activeRequest!!.target, listener!!)
            created
        } finally {
            delegate!!.complete()
        }
        return failedLoad
    }

    /**
     * Requires scope to be set. The cast fails if components holds anything other than
     * EngineComponents.
     */
    fun getStateFlow(): EngineComponents {
        return scope!!.components.value as EngineComponents
    }

    companion object {
        const val INITIAL: Int = 0

        /**
         * Creating the updater makes class initialisation fail unless d is a volatile Int field.
         */
        init {
            AtomicIntegerFieldUpdater.newUpdater(ImageLoadEngine::class.java, "d")
        }
    }
}
