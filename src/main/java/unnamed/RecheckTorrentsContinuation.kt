/*
 * Sends one of three bulk actions for the selected torrents through a web API client that is
 * passed in as the lambda's receiver. caseIndex 0 posts the selected hashes to the recheck
 * endpoint as a single form field joined with '|'. caseIndex 1 calls setTorrentsRunning with true,
 * and any other value calls it with false. invoke copies this object through create, keeping state
 * and caseIndex and storing the client in api, then runs the copy with Unit; if the call suspends,
 * the same copy is resumed later and only rethrows a failure.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RecheckTorrentsContinuation : SuspendLambdaBase, SuspendFunction2 {

    /**
     * Receives the client argument in create; invokeSuspend reads it once, on the first run,
     * before sending.
     */
    var api: Any? = null

    val state: TorrentState2

    val caseIndex: Byte

    var started = false

    constructor(state: TorrentState2, completion: Continuation<*>?, caseIndex: Byte) : super(
        2,
        completion
    ) {
        this.caseIndex = caseIndex
        this.state = state
    }

    override fun invoke(p: Any?, p2: Any?): Any? {
        val Unit = Unit

        return (create(p2 as Continuation<*>, p as TorrentWebApi) as RecheckTorrentsContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return RecheckTorrentsContinuation(state, completion, caseIndex).apply { api = value }
    }

    override fun resume(result: Any?): Any? {
        val Unit = Unit
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = state

        // Each branch ends in takeIf, so only the suspension marker is returned as is, and any
        // immediate result becomes Unit through the trailing elvis.
        return when (caseIndex) {
            0.toByte() -> {
                // The client is cleared before the first suspension, so it may be null on resume
                val client = api as TorrentWebApi?

                when {
                    started -> {
                        if (!started) {
                            ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")

                            return null
                        }

                        ResultUtils.throwOnFailure(result)
                    }

                    else -> {
                        ResultUtils.throwOnFailure(result)

                        // The selection is copied into a list at the moment of sending. For
                        // example, the hashes a and b become the single field value a|b.
                        val hashes = state.selection.hashes.toList()
                        api = null
                        // Set before the call so that, if it suspends, the resume takes the
                        // started branch rather than sending the request again.
                        started = true

                        // client is non-null on the first run because invoke always stores the
                        // receiver through create; the !! throws if that step is bypassed.
                        suspend {
                            client!!.postForm("/torrents/recheck", arrayOf(FormField("hashes", hashes.joinToString("|"))))
                        }.startCoroutineUninterceptedOrReturn(this).takeIf { it == COROUTINE_SUSPENDED }
                    }
                }
            }

            1.toByte() -> {
                val client = api as TorrentWebApi?

                when {
                    started -> {
                        if (!started) {
                            ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")

                            return null
                        }

                        ResultUtils.throwOnFailure(result)
                    }

                    else -> {
                        ResultUtils.throwOnFailure(result)

                        val hashes = state.selection.hashes.toList()
                        api = null
                        started = true

                        suspend { client!!.setTorrentsRunning(hashes, true) }.startCoroutineUninterceptedOrReturn(this).takeIf { it == COROUTINE_SUSPENDED }
                    }
                }
            }

            else -> {
                val client = api as TorrentWebApi?

                when {
                    started -> {
                        if (!started) {
                            ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")

                            return null
                        }

                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        ResultUtils.throwOnFailure(result)

                        val hashes = state.selection.hashes.toList()
                        api = null
                        started = true

                        suspend { client!!.setTorrentsRunning(hashes, false) }.startCoroutineUninterceptedOrReturn(this).takeIf { it == COROUTINE_SUSPENDED }
                    }
                }
            }
        } ?: Unit
    }
}
