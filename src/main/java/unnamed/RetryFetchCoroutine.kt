/*
 * Fetches data for one server through the repository's per-server API client and returns a
 * PairValue of that server and the outcome boxed by ResultBox. Errors thrown by the fetch, or by
 * casting its result, are caught and turned into a failure result, so the caller gets a pair
 * instead of an exception. invoke goes through create to build a fresh instance with the same
 * server and repository. savedServer and started carry the server and the resume branch across a
 * suspension.
 */
package unnamed

// Fetches from a server's API and pairs the server with the boxed result;
// kind 0 requests the next page, kind 1 requests everything.
class RetryFetchCoroutine : CoroutineLambda, FunctionOfTwo {
    /**
     * Written just before the fetch, and read back on resume as the first element of the pair.
     */
    @JvmField
    var savedServer: ServerConfig? = null

    @JvmField
    var started: Boolean = false

    /**
     * Receives the scope that invoke passes to create, and is cleared before the fetch starts.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * 0 requests the next page; any other value requests everything.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val server: ServerConfig

    @JvmField
    val repository: ServerRepository

    constructor(
        server: ServerConfig,
        repository: ServerRepository,
        continuation: ContinuationHandle?,
        kind: Byte,
    ) : super(2, continuation) {
        this.kind = kind
        this.server = server
        this.repository = repository
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as kotlinx.coroutines.CoroutineScope?
        val continuation = second as ContinuationHandle?
        return when (kind.toInt()) {
            0 -> (create(continuation, scope) as RetryFetchCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scope) as RetryFetchCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Both kinds copy server and repository and store the scope as receiver; only the kind byte
     * differs.
     */
    override fun create(continuation: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (kind.toInt()) {
            0 -> {
                val coroutine = RetryFetchCoroutine(server, repository, continuation, 0)
                coroutine.receiver = value
                coroutine
            }
            else -> {
                val coroutine = RetryFetchCoroutine(server, repository, continuation, 1)
                coroutine.receiver = value
                coroutine
            }
        }
    }

    override fun resume(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumed = started
                var current: ServerConfig? = server
                var value = result
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = savedServer
                    try {
                        // On resume, a failed result is captured rather than thrown, so it still
                        // ends up in the returned pair.
                        ResultSupport.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // This sits outside the try, so a failed result on the first pass is thrown
                    // rather than paired.
                    ResultSupport.throwOnFailure(value)
                    try {
                        val api = repository.clients.forServer(server)
                        // The page is one past the stored count for this server id: no entry gives
                        // page 1, and a stored 3 gives page 4.
                        val pageCount = repository.pageCounts[server.id] as Int?
                        val page = (pageCount ?: 0) + 1
                        receiver = null
                        // savedServer and started are set before the call, so that if it suspends
                        // the resume branch can still build the pair.
                        savedServer = server
                        started = true
                        value = api.fetchPage(page, 50, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        // A value that is not a PairValue fails this cast and becomes a failure
                        // result instead of escaping.
                        value as PairValue?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                // The boxed success or failure sits next to the server, for example (server, boxed
                // page), or (server, boxed failure) after an error.
                val boxed = ResultBox.box(outcome)
                PairValue(current, boxed)
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumed = started
                var current: ServerConfig? = server
                var value = result
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = savedServer
                    try {
                        ResultSupport.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(value)
                    try {
                        // Kind 1 calls fetchAll without a page number and expects a List;
                        // otherwise it follows kind 0 step for step.
                        val api = repository.clients.forServer(server)
                        receiver = null
                        savedServer = server
                        started = true
                        value = api.fetchAll(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        value as List<*>?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(failure)
                }
                val boxed = ResultBox.box(outcome)
                PairValue(current, boxed)
            }
        }
    }
}
