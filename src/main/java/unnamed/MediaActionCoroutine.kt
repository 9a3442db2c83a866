/*
 * Runs one of seven suspendable actions, chosen by a tag byte, through the usual create, invoke
 * and invokeSuspend steps. Tag 0 decodes fetched data with an image engine. Tag 1 executes an
 * image request, registers system callbacks, may write the image to a memory cache and wraps it in
 * a SuccessOutput. Tags 2 and 4 set a busy flag to true around a state operation or refresh block.
 * Tags 3, 5 and 6 send rename or search requests to server clients, then show a toast on success
 * or report the error. The meaning of param0 to param6 depends on the tag, and label marks whether
 * the body has started, so a resumed call goes straight to the steps after the suspension point.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * As a two-argument suspend lambda, invoke(scope, completion) runs a fresh copy built by create,
 * and invokeSuspend serves as both the first step and the resume point.
 */
class MediaActionCoroutine : SuspendLambdaBase, SuspendFunction2 {
    // Which of the merged coroutine bodies this instance runs.
    val tag: Byte

    // Set once the body has been entered.
    var label: Boolean = false

    // Captured values; what each one holds depends on [tag].
    val param0: Any?
    val param1: Any?
    var param2: Any? = null
    val param3: Any?
    val param4: Any?
    val param5: Any?
    val param6: Any?

    constructor(
        engine: ImageEngine,
        request: ImageRequestSpec,
        data: Any?,
        options: ImageOptions,
        listener: EventListenerRef,
        cacheKey: MemoryCacheKey?,
        chain: RequestChain?,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        // Tag 1 keeps the request options in param4 and the listener in param3. The cache key in
        // param5 and the chain in param6 may be null, and the body checks both before using them.
        tag = 1
        param0 = engine
        param1 = request
        param2 = data
        param4 = options
        param3 = listener
        param5 = cacheKey
        param6 = chain
    }

    /**
     * Tag 0 captures ValueRef holders instead of values. invokeSuspend reads their value fields
     * only when the body first runs, so decode sees whatever they hold at that moment, not at
     * construction.
     */
    constructor(
        engine: ImageEngine,
        fetchRef: ValueRef,
        componentsRef: ValueRef,
        request: ImageRequestSpec,
        data: Any?,
        optionsRef: ValueRef,
        listener: EventListenerRef,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        tag = 0
        param0 = engine
        param4 = fetchRef
        param5 = componentsRef
        param1 = request
        param2 = data
        param6 = optionsRef
        param3 = listener
    }

    /**
     * For tag 2, param2 holds the second StateHolder from the start. Only tags 3 to 6 have param2
     * assigned after construction, so create leaves this one alone.
     */
    constructor(
        busy: MutableValue<Any?>,
        input: OperationInput,
        first: MutableValue<Any?>,
        second: MutableValue<Any?>,
        firstHolder: StateHolder<Any?>,
        secondHolder: StateHolder<Any?>,
        third: MutableValue<Any?>,
        completion: CoroutineContinuation,
    ) : super(2, completion) {
        tag = 2
        param0 = busy
        param4 = input
        param5 = first
        param6 = second
        param1 = firstHolder
        param2 = secondHolder
        param3 = third
    }

    /**
     * Used by create for tags 3 to 6 with kind set to match. param2 stays null here and is filled
     * in afterwards. value5 lands in param3, which the bodies read as an Action for tags 3 and 5
     * and as a MutableValue for tags 4 and 6.
     */
    constructor(
        value0: Any?,
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        completion: CoroutineContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        tag = kind
        param0 = value0
        param4 = value1
        param5 = value2
        param6 = value3
        param1 = value4
        param3 = value5
    }

    /**
     * A new instance is always built through create and started with the unit value, so its label
     * is false and the body begins at the first step. The receiver only serves as a template of
     * captured values.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as CoroutineContinuation, scope) as MediaActionCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies the captured params into a new instance with the same tag, casting each one back to
     * the type its constructor takes. Tags 3 to 6 also get value, the scope passed to invoke, in
     * param2. Any tag outside 0 to 5 falls into the else branch and is rebuilt as tag 6.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (tag.toInt()) {
            0 -> MediaActionCoroutine(
                param0 as ImageEngine,
                param4 as ValueRef,
                param5 as ValueRef,
                param1 as ImageRequestSpec,
                param2,
                param6 as ValueRef,
                param3 as EventListenerRef,
                completion
            )
            1 -> MediaActionCoroutine(
                param0 as ImageEngine,
                param1 as ImageRequestSpec,
                param2,
                param4 as ImageOptions,
                param3 as EventListenerRef,
                param5 as MemoryCacheKey?,
                param6 as RequestChain?,
                completion
            )
            2 -> MediaActionCoroutine(
                param0 as MutableValue<Any?>,
                param4 as OperationInput,
                param5 as MutableValue<Any?>,
                param6 as MutableValue<Any?>,
                param1 as StateHolder<Any?>,
                param2 as StateHolder<Any?>,
                param3 as MutableValue<Any?>,
                completion
            )
            3 -> {
                val coroutine = MediaActionCoroutine(
                    param0 as MediaServerClient?,
                    param4 as MediaFolder?,
                    param5 as List<*>?,
                    param6 as Context?,
                    param1 as String?,
                    param3 as Action?,
                    completion,
                    3.toByte()
                )
                // The scope value is kept only until the body clears param2 just before it
                // suspends.
                coroutine.param2 = value
                coroutine
            }
            4 -> {
                val coroutine = MediaActionCoroutine(
                    param0 as MutableValue<Any?>?,
                    param4 as MusicServerClient?,
                    param5 as MutableValue<Any?>?,
                    param6 as MutableValue<Any?>?,
                    param1 as MutableValue<Any?>?,
                    param3 as MutableValue<Any?>?,
                    completion,
                    4.toByte()
                )
                coroutine.param2 = value
                coroutine
            }
            5 -> {
                val coroutine = MediaActionCoroutine(
                    param0 as VideoServerClient?,
                    param4 as VideoFolder?,
                    param5 as List<*>?,
                    param6 as Context?,
                    param1 as String?,
                    param3 as Action?,
                    completion,
                    5.toByte()
                )
                coroutine.param2 = value
                coroutine
            }
            else -> {
                val coroutine = MediaActionCoroutine(
                    param0 as ClientProvider?,
                    param4 as ApiUrlConfig?,
                    param5 as List<*>?,
                    param6 as Context?,
                    param1 as String?,
                    param3 as MutableValue<Any?>?,
                    completion,
                    6.toByte()
                )
                coroutine.param2 = value
                coroutine
            }
        }
    }

    /**
     * First called with the unit value from invoke, then called again with the awaited call's
     * result if that call suspended. label chooses which half runs. Returning COROUTINE_SUSPENDED
     * tells the caller that the body will finish later through this continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun resume(result: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val started = label
                val decoded: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed result from resumption is rethrown here, so decode errors reach
                    // whoever awaits this coroutine.
                    ResultUtils.throwOnFailure(result)
                    decoded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val engine = param0 as ImageEngine
                    // The holders are dereferenced only now, so decode uses the values stored in
                    // them at the moment the body starts.
                    val fetchOutput = (param4 as ValueRef).value as FetchOutput
                    val components = (param5 as ValueRef).value as ComponentSet
                    val request = param1 as ImageRequestSpec
                    val data = param2
                    val options = (param6 as ValueRef).value as ImageOptions
                    val listener = param3 as EventListenerRef
                    // label is set before the call. If decode suspends, the later resume takes the
                    // started branch and returns its result directly.
                    label = true
                    // The decode result is returned as is, COROUTINE_SUSPENDED included, because
                    // nothing runs after it in this body.
                    decoded = engine.decode(fetchOutput, components, request, data, options, listener, this)
                }
                return decoded
            }
            1 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = label
                val executed: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    executed = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val engine = param0 as ImageEngine
                    val request = param1 as ImageRequestSpec
                    val data = param2
                    val options = param4 as ImageOptions
                    val listener = param3 as EventListenerRef
                    label = true
                    // When execute does not suspend, control falls through to the post-processing
                    // below in the same call.
                    executed = engine.execute(request, data, options, listener, this)
                    if (executed === suspended) {
                        return suspended
                    }
                }
                // Reached either right after a non-suspending execute or on resumption with its
                // result. Everything below runs exactly once per completed execution.
                val output = executed as ExecuteOutput

                // Register for memory callbacks while the loader is alive, otherwise shut them down.
                val callbacks = (param0 as ImageEngine).systemCallbacks
                // Locking on the callbacks object makes the null check and the assignment of
                // context a single step among callers holding this lock. A non-null context means
                // registration already happened, so registerComponentCallbacks runs at most once
                // while context stays set.
                synchronized(callbacks) {
                    val loader = callbacks.loaderRef.get() as ImageLoaderImpl?
                    if (loader != null) {
                        if (callbacks.context == null) {
                            val context = loader.options.context
                            callbacks.context = context
                            context.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        // Reached when loaderRef yields no loader, so there is nothing left to
                        // receive the callbacks.
                        callbacks.shutdown()
                    }
                }

                val cacheWriter = (param0 as ImageEngine).memoryCacheService
                val cacheKey = param5 as MemoryCacheKey?
                val request = param1 as ImageRequestSpec
                var cached = false
                // All three are needed to write: a key, a request whose memory policy allows
                // writes, and a shareable image. For example, a present key with writes disabled
                // leaves cached false, and the output then carries no memory key.
                if (cacheKey != null && request.memoryCachePolicy.writeEnabled && output.image.shareable) {
                    val memoryCache = (cacheWriter.imageLoader as ImageLoaderImpl).memoryCache()
                    if (memoryCache != null) {
                        val extras = LinkedHashMap<String, Any>()
                        // The sampled flag is always stored. The disk cache key is stored only
                        // when execute produced one, so readers of these extras must treat it as
                        // optional.
                        extras["coil#is_sampled"] = output.isSampled
                        val diskCacheKey = output.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = output.image
                        val immutableExtras = MapUtils.toImmutable(extras)
                        // The size check and the put both happen under the cache's lock, so other
                        // holders of that lock never see a partly written entry.
                        synchronized(memoryCache.lock) {
                            val size = image.size
                            // A negative size throws out of invokeSuspend. The whole request then
                            // fails even though execute succeeded, and cached stays false.
                            if (size < 0L) {
                                throw IllegalStateException("Image size must be non-negative: $size")
                            }
                            memoryCache.strongCache.set(cacheKey, image, immutableExtras, size)
                            cached = true
                        }
                    }
                }

                // The memory key is reported only when the image was really written. The
                // placeholder flag is true only if a chain exists and has placeholderCached set.
                val chain = param6 as RequestChain?
                return SuccessOutput(
                    output.image,
                    param1 as ImageRequestSpec,
                    output.dataSource,
                    if (cached) param5 as MemoryCacheKey? else null,
                    output.diskCacheKey,
                    output.isSampled,
                    chain != null && chain.isPlaceholderCached
                )
            }
            // busy becomes true before perform starts and goes back to false only after perform
            // returns or resumes with a success. If perform suspends, observers see true for the
            // whole wait.
            2 -> {
                val busy = param0 as MutableValue<Any?>
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = label
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    busy.setValue(true)
                    val input = param4 as OperationInput
                    val first = param5 as MutableValue<Any?>
                    val second = param6 as MutableValue<Any?>
                    val firstHolder = param1 as StateHolder<Any?>
                    val secondHolder = param2 as StateHolder<Any?>
                    val third = param3 as MutableValue<Any?>
                    label = true
                    // The seven captured values are passed in constructor order, with this
                    // coroutine as the continuation to resume.
                    if (suspend { loadMoviesInto(input, first as MutableState<List<QualityProfile>>, second as MutableState<Int?>, firstHolder as MutableState<List<RootFolder>>, secondHolder as MutableState<String?>, third as MutableState<List<Tag>>) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                busy.setValue(false)
                return UnitValue.INSTANCE
            }
            // Tag 3 renames media files. Errors from building or sending the request, and failures
            // delivered on resumption, are caught as a failure value instead of thrown. That value
            // skips the toast and onDone and goes to ErrorReporter instead.
            3 -> {
                val context = param6 as Context
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = label
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultUtils.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = param0 as MediaServerClient
                    val folder = param4 as MediaFolder
                    val files = param5 as List<*>
                    outcome = try {
                        val folderId = folder.id
                        // The list is presized from the size of files, or 10 when files is not a
                        // Collection. Three files give a list of their three ids in list order.
                        val fileIds = ArrayList<Int>(CollectionUtils.collectionSizeOrDefault(files, 10))
                        for (file in files) {
                            fileIds.add((file as MediaFile).movieFileId)
                        }
                        // param2 is cleared before the suspending call, so the scope value from
                        // create is not held while the request is pending.
                        param2 = null
                        label = true
                        // The byte given to RenameRequest is the one thing that differs from tag
                        // 5, which passes 1 and reads VideoFile ids.
                        val request = RenameRequest(0.toByte())
                        request.targetId = folderId
                        request.fileIds = fileIds
                        if (suspend { client.executeCommand("RenameFiles", request) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                }
                val message = param1 as String
                val onDone = param3 as Action
                // On success the message shows as a short toast and then onDone runs. The error
                // check below is separate and fires only when outcome is a failure.
                if (outcome !is ResultFailure) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    onDone()
                }
                val error = ResultHelper.exceptionOrNull(outcome)
                if (error != null) {
                    ErrorReporter.report(context, error, context, 1)
                }
                return unit
            }
            // Unlike tags 3 and 5, a failure here is wrapped and thrown away. busy therefore
            // returns to false whether the refresh block succeeds or fails, and nothing is
            // reported or shown.
            4 -> {
                val unit = UnitValue.INSTANCE
                val busy = param0 as MutableValue<Any?>
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = label
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    busy.setValue(true)
                    val client = param4 as MusicServerClient
                    val first = param5 as MutableValue<Any?>
                    val second = param6 as MutableValue<Any?>
                    val third = param1 as MutableValue<Any?>
                    val fourth = param3 as MutableValue<Any?>
                    try {
                        param2 = null
                        label = true
                        // If the block suspends, busy stays true until this continuation is
                        // resumed.
                        if (ScopeRunner.run(RefreshBlock(client, first, second, third, fourth, null), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                }
                busy.setValue(false)
                return unit
            }
            // Same flow as tag 3, but with a VideoServerClient, a VideoFolder, VideoFile ids and a
            // RenameRequest built with 1.
            5 -> {
                val context = param6 as Context
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = label
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultUtils.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = param0 as VideoServerClient
                    val folder = param4 as VideoFolder
                    val files = param5 as List<*>
                    outcome = try {
                        val folderId = folder.id
                        val fileIds = ArrayList<Int>(CollectionUtils.collectionSizeOrDefault(files, 10))
                        for (file in files) {
                            fileIds.add((file as VideoFile).episodeFileId)
                        }
                        param2 = null
                        label = true
                        val request = RenameRequest(1.toByte())
                        request.targetId = folderId
                        request.fileIds = fileIds
                        if (suspend { client.sendCommand("RenameFiles", request) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                }
                val message = param1 as String
                val onDone = param3 as Action
                if (outcome !is ResultFailure) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    onDone()
                }
                val error = ResultHelper.exceptionOrNull(outcome)
                if (error != null) {
                    ErrorReporter.report(context, error, context, 1)
                }
                return unit
            }
            else -> {
                // Tag 6, which also covers any unknown tag, sends a search for items through a
                // client chosen by server type. On success it shows the message and resets state
                // to ResetState.INITIAL instead of running a callback.
                val context = param6 as Context
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = label
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultUtils.throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val provider = param0 as ClientProvider
                    val server = param4 as ApiUrlConfig
                    val items = param5 as List<*>
                    outcome = try {
                        param2 = null
                        label = true
                        // The search call depends on the kind of server.
                        val response: Any? = when (server.type.ordinal) {
                            // Ordinal 0 uses the library client's own search. Ordinals 1 and 2
                            // send named requests whose SearchRequest bytes differ. Any other
                            // ordinal sends nothing and still counts as success, so the toast
                            // shows and state resets.
                            0 -> suspend { provider.libraryClient(server).searchMovies(items as List<Int>) }.startCoroutineUninterceptedOrReturn(this)
                            1 -> {
                                val client = provider.videoClient(server)
                                val request = SearchRequest(10.toByte())
                                request.items = items
                                suspend { client.sendCommand("EpisodeSearch", request) }.startCoroutineUninterceptedOrReturn(this)
                            }
                            2 -> {
                                val client = provider.musicClient(server)
                                val request = SearchRequest(3.toByte())
                                request.items = items
                                suspend { client.sendCommand("AlbumSearch", request) }.startCoroutineUninterceptedOrReturn(this)
                            }
                            else -> unit
                        }
                        // Only a suspension returns early. Any other response value is ignored,
                        // and outcome becomes unit.
                        if (response === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        ResultUtils.createFailure(e)
                    }
                }
                val message = param1 as String
                val state = param3 as MutableValue<Any?>
                if (outcome !is ResultFailure) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    state.setValue(ResetState.INITIAL)
                }
                val error = ResultHelper.exceptionOrNull(outcome)
                if (error != null) {
                    ErrorReporter.report(context, error, context, 1)
                }
                return unit
            }
        }
    }
}
