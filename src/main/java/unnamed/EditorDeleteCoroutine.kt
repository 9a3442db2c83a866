/*
 * Runs one of three suspendable jobs chosen by kind. invoke always builds a fresh copy from this
 * instance's fields, so the receiving instance's state is never advanced. For kind 0, deleteFiles
 * and addExclusion carry a synced file handle and a writer block: the file is opened, handed to
 * the block through a StreamSink, forced to disk and closed, and any pending failure is handed to
 * the close before it is rethrown. For kinds 1 and 2, the fields hold an API object, a list of
 * numeric ids and two boolean state holders. These are read once to build a JSON body that goes
 * out as a DELETE on the IO dispatcher. The started flag records that the first step ran, so a
 * resumed call only checks the result.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.invoke.VarHandle
import java.util.ArrayList
import java.util.LinkedHashMap

// Kind 0 writes a file through a sink block and syncs it to disk;
// kinds 1 and 2 send a bulk DELETE to the movie or series editor endpoint.
class EditorDeleteCoroutine : CoroutineLambda, FunctionOfOne {
    /**
     * Set before the first suspending call. On re-entry into invokeSuspend it sends control to the
     * resume branch instead of redoing the work.
     */
    @JvmField
    var started: Boolean = false

    /**
     * 0 selects the file write and 1 the movie request; any other value takes the series branch.
     */
    @JvmField
    val kind: Byte

    /**
     * For kinds 1 and 2 this is the API object. For kind 0 it is reused to keep the open output
     * stream across a suspension.
     */
    @JvmField
    var target: Any? = null

    /**
     * For kinds 1 and 2 this is the id list. For kind 0 it keeps the stream that later gets
     * synced.
     */
    @JvmField
    var items: Any? = null

    /**
     * Holds the delete-files StateHolder for kinds 1 and 2, or the SyncedFileHandle for kind 0.
     */
    @JvmField
    val deleteFiles: Any?

    @JvmField
    val addExclusion: Any?

    constructor(
        target: Any?,
        items: List<*>?,
        deleteFiles: StateHolder<*>?,
        addExclusion: StateHolder<*>?,
        continuation: ContinuationHandle?,
        kind: Byte,
    ) : super(1, continuation) {
        // The caller supplies the kind here, but invoke always rebuilds with an explicit 1 or 2.
        this.kind = kind
        this.target = target
        this.items = items
        this.deleteFiles = deleteFiles
        this.addExclusion = addExclusion
    }

    /**
     * In the kind-0 form, target and items start null and are filled with the stream once the file
     * is open.
     */
    constructor(handle: SyncedFileHandle?, block: Any?, continuation: ContinuationHandle?) : super(1, continuation) {
        this.kind = 0
        this.deleteFiles = handle
        this.addExclusion = block
    }

    /**
     * Returns Unit, the suspension marker, or throws, depending on the branch that invokeSuspend
     * takes for the copy.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val fourth = addExclusion
        val third = deleteFiles
        return when (kind.toInt()) {
            0 -> {
                val continuation = arg as ContinuationHandle?
                EditorDeleteCoroutine(third as SyncedFileHandle?, fourth, continuation).invokeSuspend(unit)
            }
            // Kind 1 narrows target to MovieApi and kind 2 narrows it to ApiClient. A target of
            // another type fails here with a ClassCastException.
            1 -> {
                val continuation = arg as ContinuationHandle?
                EditorDeleteCoroutine(
                    target as MovieApi?,
                    items as List<*>?,
                    third as StateHolder<*>?,
                    fourth as StateHolder<*>?,
                    continuation,
                    1.toByte(),
                ).invokeSuspend(unit)
            }
            else -> {
                val continuation = arg as ContinuationHandle?
                EditorDeleteCoroutine(
                    target as ApiClient?,
                    items as List<*>?,
                    third as StateHolder<*>?,
                    fourth as StateHolder<*>?,
                    continuation,
                    2.toByte(),
                ).invokeSuspend(unit)
            }
        }
    }

    override fun resume(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                // A value of another type in deleteFiles throws before any file is touched.
                val handle: FileHandle = deleteFiles as SyncedFileHandle
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumed = started
                val stream: FileOutputStream
                lateinit var syncTarget: FileOutputStream
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the stream comes back from the fields where the first pass stored
                    // it. A failed result becomes the pending failure, which skips the sync but
                    // still closes the stream.
                    syncTarget = items as FileOutputStream
                    stream = target as FileOutputStream
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // A failed result on the first pass throws before the file is opened, so there
                    // is nothing to close.
                    ResultSupport.throwOnFailure(result)
                    stream = try {
                        // FileOutputStream creates or truncates the file. A FileNotFoundException
                        // is passed to CommonUtils.wrapMissingFile together with the parent path;
                        // other exceptions pass through unchanged.
                        FileOutputStream(handle.file)
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) CommonUtils.wrapMissingFile(handle.file.parent, e) else e
                    }
                    try {
                        val sink = StreamSink()
                        sink.stream = stream
                        // The store-store fence keeps the write of sink.stream ordered before the
                        // field stores that follow it.
                        VarHandle.storeStoreFence()
                        // The stream is stored in both fields so that a resumed call can find it
                        // for syncing and closing.
                        target = stream
                        items = stream
                        started = true
                        // Runs the caller's block with the sink. An exception from the block
                        // becomes the pending failure, so the sync is skipped but the stream is
                        // still closed.
                        if (Lambdas.invokeWith(addExclusion, sink) === suspended) {
                            return suspended
                        }
                        syncTarget = stream
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // FileDescriptor.sync forces the written bytes to the storage device
                        // before close, so the data is on disk when Unit is returned.
                        syncTarget.fd.sync()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // With no failure, the stream is closed normally and Unit is returned. A
                        // close error gets the same FileNotFoundException wrapping as the open.
                        Closeables.closeFinally(stream, null)
                        return unit
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) CommonUtils.wrapMissingFile(handle.file.parent, e) else e
                    }
                }
                // Close with the pending failure, then rethrow it
                try {
                    // Only an Exception reaches the wrapping catch. A pending Error is rethrown as
                    // it is, while an Exception from the block, or from the close, goes through
                    // CommonUtils.wrapMissingFile if it is a FileNotFoundException.
                    Closeables.closeFinally(stream, failure)
                    throw failure
                } catch (e: Exception) {
                    throw if (e is FileNotFoundException) CommonUtils.wrapMissingFile(handle.file.parent, e) else e
                }
            }
            // On the first pass, kind 1 reads both holders, marks started and sends the request.
            // On resume it only rethrows a failed result and returns Unit.
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val api = target as MovieApi
                    val ids = items as List<*>
                    // Both holder values are read once, so later changes do not affect this
                    // request. A non-Boolean value throws ClassCastException.
                    val deleteValue = (deleteFiles as StateHolder<*>).value as Boolean
                    val exclusionValue = (addExclusion as StateHolder<*>).value as Boolean
                    started = true
                    val body: MutableMap<String, JsonElementNode> = LinkedHashMap()
                    // The initial capacity comes from the size of ids, with 10 passed as the
                    // default.
                    val elements = ArrayList<JsonElementNode>(CollectionUtils.sizeOrDefault(ids, 10))
                    for (id in ids) {
                        // Each id must be a Number and is converted with toInt: for example, 42L
                        // becomes 42 and 3.9 becomes 3.
                        val intValue = (id as Number).toInt()
                        elements.add(JsonPrimitives.ofNumber(intValue))
                    }
                    val array = JsonArrayNode()
                    array.content = elements
                    // For ids [1, 2], deleteFiles true and exclusion false, the body holds
                    // movieIds [1,2], deleteFiles true and addImportExclusion false, inserted in
                    // that order.
                    body["movieIds"] = array
                    body["deleteFiles"] = JsonPrimitives.ofBoolean(deleteValue)
                    body["addImportExclusion"] = JsonPrimitives.ofBoolean(exclusionValue)
                    val json = JsonObjectNode()
                    json.content = body
                    val client = api.httpClient()
                    val requestBuilder = RequestBuilder(10.toByte())
                    requestBuilder.url(api.endpoints.buildUrl("/movie/editor"))
                    // The JSON text becomes the body of a DELETE to the editor path, resolved
                    // against the API's endpoints and sent with the API's JSON media type.
                    val request = RequestFactory.createRequest(json.toString(), MovieApi.jsonMediaType, requestBuilder, "DELETE")
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    // The fetch runs on the IO dispatcher with this instance as continuation. If
                    // it suspends, started is already true, so the resumed call goes straight to
                    // the result check.
                    var outcome: Any? = CoroutineBuilders.awaitWithContext(
                        IoDispatcher.INSTANCE,
                        FetchBlock(client, request, null, 0.toByte()) as (Any?, Any?) -> Any?,
                        this,
                    )
                    val suspendedAgain = CoroutineState.COROUTINE_SUSPENDED
                    // Any completed outcome collapses to Unit; only the suspension marker is
                    // passed up, and the response value is not inspected.
                    if (outcome !== suspendedAgain) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspendedAgain) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            else -> {
                // Follows the kind 1 flow, but with target as ApiClient, the series editor path,
                // and seriesIds and addImportListExclusion as the body keys.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val zn = target as ApiClient
                    val ids = items as List<*>
                    val deleteValue = (deleteFiles as StateHolder<*>).value as Boolean
                    val exclusionValue = (addExclusion as StateHolder<*>).value as Boolean
                    started = true
                    val body: MutableMap<String, JsonElementNode> = LinkedHashMap()
                    val elements = ArrayList<JsonElementNode>(CollectionUtils.sizeOrDefault(ids, 10))
                    for (id in ids) {
                        val intValue = (id as Number).toInt()
                        elements.add(JsonPrimitives.ofNumber(intValue))
                    }
                    val array = JsonArrayNode()
                    array.content = elements
                    body["seriesIds"] = array
                    body["deleteFiles"] = JsonPrimitives.ofBoolean(deleteValue)
                    body["addImportListExclusion"] = JsonPrimitives.ofBoolean(exclusionValue)
                    val json = JsonObjectNode()
                    json.content = body
                    val client = zn.buildClient()
                    val requestBuilder = RequestBuilder(10.toByte())
                    requestBuilder.url(zn.config.buildUrl("/series/editor"))
                    val request = RequestFactory.createRequest(json.toString(), ApiClient.MEDIA_TYPE_JSON, requestBuilder, "DELETE")
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    var outcome: Any? = CoroutineBuilders.awaitWithContext(
                        IoDispatcher.INSTANCE,
                        FetchBlock(client, request, null, 0.toByte()) as (Any?, Any?) -> Any?,
                        this,
                    )
                    val suspendedAgain = CoroutineState.COROUTINE_SUSPENDED
                    if (outcome !== suspendedAgain) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspendedAgain) unit else outcome) === suspended) {
                        unit = suspended
                    }
                }
                // This is Unit on completion or resume, or the suspension marker while the request
                // is awaited.
                unit
            }
        }
    }
}
