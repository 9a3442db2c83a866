/*
 * Hosts five suspend bodies chosen by variant, which is fixed by whichever constructor built the
 * object: 0 loads stats, 1 loads subtitle details, 2 runs an indexer test and shows its text, 3
 * moves a torrent to a new path and records that path, and 4 loads search items. Each constructor
 * scatters its arguments into the shared slots first to eighth and state, and create reads the
 * same slots back with matching casts to build a fresh instance for a new completion. invoke
 * always goes through create before invokeSuspend, so every launch runs on its own copy with
 * started false. Variants 1 and 4 hold a loading flag true around their call and set it false
 * afterwards.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine bodies; [variant] selects which one runs and the slots hold its captured values.
 */
class RecentPathsCoroutine : SuspendLambdaBase, Invokable2 {

    /**
     * False until the first run reaches its suspending call; invokeSuspend uses it to tell the
     * initial entry apart from the resume after a suspension.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed by the constructor: 0 for stats, 1 for subtitles, 2 for the indexer test, 3 for the
     * torrent location, 4 for search items. The when blocks in create and invokeSuspend must keep
     * the same mapping.
     */
    @JvmField
    val variant: Byte

    /**
     * Mutable because create stores the scope value here for variant 2, and variant 2 clears it
     * again before suspending.
     */
    @JvmField
    var second: Any? = null

    /**
     * What each slot holds depends on variant; the constructors are the reference for which
     * argument lands in which slot, and create and invokeSuspend cast them back the same way.
     */
    @JvmField
    val seventh: Any?

    @JvmField
    val eighth: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    var state: MutableValue<Any?>? = null

    /**
     * Variant 2 stores its fallback message here before suspending so the resume can read it back;
     * for variant 3, create puts the scope value here and invokeSuspend clears it before the call.
     */
    @JvmField
    var first: Any? = null

    /**
     * Variant 0 constructor: keeps the Cleanuparr screen's repository, the count of events shown and
     * the states and callbacks that are all passed on to fetchAll.
     */
    constructor(
        repository: StatsRepository?,
        shown: Callback?,
        stats: MutableValue<Any?>?,
        error: MutableValue<Any?>?,
        events: MutableValue<Any?>?,
        jobs: MutableValue<Any?>?,
        strikes: MutableValue<Any?>?,
        total: Callback?,
        hours: Callback?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 0
        first = repository
        second = shown
        state = stats
        third = error
        fourth = events
        fifth = jobs
        sixth = strikes
        seventh = total
        eighth = hours
    }

    /**
     * Both arguments are cast before dispatch; every branch does the same thing, building a copy
     * through create and starting it with Unit, so this instance's started flag is never touched.
     */
    override fun invoke(scopeValue: Any?, completionValue: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = scopeValue as ScopeHandle?
        val completion = completionValue as CoroutineContinuation
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as RecentPathsCoroutine).invokeSuspend(unit)
            1 -> (create(completion, scope) as RecentPathsCoroutine).invokeSuspend(unit)
            2 -> (create(completion, scope) as RecentPathsCoroutine).invokeSuspend(unit)
            3 -> (create(completion, scope) as RecentPathsCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as RecentPathsCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Each branch passes the slots to the constructor whose assignments mirror them, so the copy
     * gets the same slot contents; variant 2 also keeps the scope value in second and variant 3 in
     * first.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> RecentPathsCoroutine(
                first as StatsRepository?, second as Callback?, state, third as MutableValue<Any?>?,
                fourth as MutableValue<Any?>?, fifth as MutableValue<Any?>?, sixth as MutableValue<Any?>?,
                seventh as Callback?, eighth as Callback?, completion
            )
            // Argument order follows the variant 1 constructor, where the loading state comes
            // first and seventh and eighth hold the two Int ids.
            1 -> RecentPathsCoroutine(
                state, first as Int?, second as DetailRequest?, seventh as Int?, eighth as Int?,
                third as MutableValue<Any?>?, fourth as MutableValue<Any?>?, fifth as MutableValue<Any?>?,
                sixth as MutableValue<Any?>?, completion
            )
            2 -> {
                val coroutine = RecentPathsCoroutine(
                    seventh as IndexerApiClient?, eighth as IndexerInfo?, fifth as String?, sixth as Context?,
                    third as MutableValue<Any?>?, fourth as MutableValue<Any?>?, completion
                )
                coroutine.second = value
                coroutine
            }
            3 -> {
                val coroutine = RecentPathsCoroutine(
                    second as Context?, seventh as Torrent?, eighth as String?, third as String?,
                    fourth as Invokable0?, fifth as Invokable0?, sixth as String?, state, completion
                )
                coroutine.first = value
                coroutine
            }
            else -> RecentPathsCoroutine(
                state, first as ActionCallback?, eighth as ServerConfig?, third as MutableValue<Any?>?,
                second as Callback?, fourth as MutableValue<Any?>?, fifth as MutableValue<Any?>?,
                seventh as Callback?, sixth as MutableValue<Any?>?, completion
            )
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the inner call suspends; otherwise runs the branch's
     * finishing steps and returns Unit.
     */
    override fun resume(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                        result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val repository = first as StatsRepository?
                    val shown = second as Callback?
                    val stats = state
                    val error = third as MutableValue<Any?>?
                    val events = fourth as MutableValue<Any?>?
                    val jobs = fifth as MutableValue<Any?>?
                    val strikes = sixth as MutableValue<Any?>?
                    val total = seventh as Callback?
                    val hours = eighth as Callback?
                    started = true
                    // Every holder and callback is handed to fetchAll, the Cleanuparr screen's load, which
                    // keeps its failure in the error state; this body reports only its suspension marker or Unit.
                    if (suspend {
                            fetchAll(repository!!, shown!!, stats!!, error!!, events!!, jobs!!, strikes!!, total!!, hours!!)
                        }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                // Read before the branch so both the first run and the resume can reset it; a null
                // loading state throws at the !! below.
                val loading = state
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Set true before the suspending call; if loadSubtitleDetails suspends, the
                    // matching false is written only when this body resumes.
                    loading!!.setValue(true)
                    val movieId = first as Int?
                    val series = second as DetailRequest?
                    val seriesId = seventh as Int?
                    val programId = eighth as Int?
                    val movieSubtitles = third as MutableValue<Any?>?
                    val movieTitle = fourth as MutableValue<Any?>?
                    val seriesSubtitles = fifth as MutableValue<Any?>?
                    val seriesTitle = sixth as MutableValue<Any?>?
                    started = true
                    if (suspend {
                            loadMediaProfile(
                                CoroutineScope(coroutineContext), movieId, series!!, seriesId, programId,
                                movieSubtitles as MutableState<SubtitleStatus?>, movieTitle as MutableState<String?>,
                                seriesSubtitles as MutableState<String?>, seriesTitle as MutableState<Boolean>
                            )
                        }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) {
                        return suspended
                    }
                }
                // Reached both after a direct return from the loader and after a resume, so a
                // completed load always ends with loading false.
                loading!!.setValue(false)
                outcome
            }
            2 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                // attempt ends up as the text to show or a wrapped failure; fetched holds the raw
                // answer from testIndexer and failure any thrown error.
                var attempt: Any? = null
                val target: MutableValue<Any?>?
                var fetched: Any? = null
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the target holder and fallback text come from state and first,
                    // where the first run saved them before suspending.
                    target = state
                    attempt = first as String?
                    try {
                        ResultSupport.throwOnFailure(result)
                        fetched = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    target = third as MutableValue<Any?>?
                    val api = seventh as IndexerApiClient
                    val request = eighth as IndexerInfo?
                    val fallback = fifth as String?
                    try {
                        // These slot writes must happen before testIndexer, because a suspension
                        // returns at once and the resume path reads only state and first.
                        second = null
                        first = fallback
                        state = target
                        started = true
                        // The test throws when it fails; its answer holds no text, so a pass shows the fallback.
                        fetched = suspend { api.testIndexer(request!!); null }.startCoroutineUninterceptedOrReturn(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        // Reached only when testIndexer answered without suspending; the fallback
                        // is the default text until an answer replaces it.
                        attempt = fallback
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    // An answer that is not a String fails the cast and is handled exactly like a
                    // thrown error.
                    try {
                        // A null answer keeps the fallback text.
                        val text = fetched as String?
                        if (text != null) {
                            attempt = text
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // Wrapping the error lets the single exceptionOf check below choose between
                    // the answer text and an error description.
                    attempt = ResultFactory.createFailure(failure)
                }
                val context = sixth as Context?
                val error = y43.b(attempt)
                // On failure the holder gets ErrorText.message for the error; otherwise it gets
                // the answer or the fallback. The busy flag in fourth is cleared in both cases.
                target!!.setValue((if (error != null) ErrorText.describe(context, error, null) else attempt) as String?)
                (fourth as MutableValue<Any?>).setValue(false)
                outcome
            }
            3 -> {
                // Read up front because the first run and the resume both use them in the shared
                // finish; these non-null casts throw if a slot is null.
                val path = eighth as String
                val torrent = seventh as Torrent
                val server = torrent.server
                val context = second as Context
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    try {
                        // Exceptions from the client lookup or from setLocation are caught and
                        // handled by the shared finish below instead of propagating.
                        val client = context.appContainer.container.qbitClient(server)
                        val hashes = listOf(torrent.hash)
                        first = null
                        started = true
                        if (suspend { client.setLocation(hashes, path) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The value from setLocation is not kept; success is represented by Unit and
                // failure by a wrapped Throwable.
                val attempt: Any? = if (failure != null) ResultFactory.createFailure(failure) else outcome
                val successMessage = third as String?
                val onSuccess = fourth as Invokable0
                val onDismiss = fifth as Invokable0
                // On success only: record the path, show the short toast, then call onSuccess
                // before onDismiss.
                if (attempt !is x43) {
                    val key = server.id
                    val trimmed = path.trim()
                    // A blank path is not recorded, but the toast and both callbacks still run.
                    if (trimmed.length != 0) {
                        // Put the path first in this server's recent list, keeping at most eight entries.
                        val entry = listOf(trimmed)
                        val stored = context.getSharedPreferences("recent_paths", Context.MODE_PRIVATE)
                            .getString(key, null)
                        var saved: Iterable<String>? = null
                        if (stored != null) {
                            // Each server id maps to one newline-joined string; blank lines are
                            // dropped when it is read back.
                            saved = stored.split('\n').filter { !it.isBlank() }
                        }
                        // Example: stored a, b, c with new path b gives b, a, c; with eight stored
                        // and a new path, the last stored entry is dropped.
                        val previous = (saved ?: emptyList()).filter { it != trimmed }
                        val recent = (entry + previous).take(8)
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the main thread is not blocked.
                        context.getSharedPreferences("recent_paths", Context.MODE_PRIVATE).edit()
                            .putString(key, recent.joinToString("\n")).apply()
                    }
                    Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
                    onSuccess.invoke()
                    onDismiss.invoke()
                }
                val conflictMessage = sixth as String?
                val busy = state
                val error = y43.b(attempt)
                if (error != null) {
                    busy!!.setValue(false)
                    // An HttpException with code 409 shows the conflict message; every other error
                    // shows ErrorText.message, in a long toast.
                    Toast.makeText(
                        context,
                        if (error !is HttpException || error.code != 409) ErrorText.describe(context, error, null) else conflictMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
                outcome
            }
            else -> {
                val loading = state
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // As in variant 1, loading is true while loadItems runs and is set false once
                    // it returns or this body resumes.
                    loading!!.setValue(true)
                    val api = first as ActionCallback?
                    val server = eighth as ServerConfig?
                    val onDismiss = third as MutableValue<Any?>?
                    val enabled = second as Callback?
                    val snackbarHost = fourth as MutableValue<Any?>?
                    val onEntry = fifth as MutableValue<Any?>?
                    val reload = seventh as Callback?
                    val title = sixth as MutableValue<Any?>?
                    started = true
                    if (suspend {
                            SearchActionsKt.loadItems(api, server, onDismiss, enabled, snackbarHost, onEntry, reload, title, true)
                        }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) {
                        return suspended
                    }
                }
                loading!!.setValue(false)
                outcome
            }
        }
    }

    /**
     * Variant 4 constructor: slot assignment must match the else branches of create and
     * invokeSuspend.
     */
    constructor(
        loading: MutableValue<Any?>?,
        api: ActionCallback?,
        server: ServerConfig?,
        onDismiss: MutableValue<Any?>?,
        enabled: Callback?,
        snackbarHost: MutableValue<Any?>?,
        onEntry: MutableValue<Any?>?,
        reload: Callback?,
        title: MutableValue<Any?>?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 4
        state = loading
        first = api
        eighth = server
        third = onDismiss
        second = enabled
        fourth = snackbarHost
        fifth = onEntry
        seventh = reload
        sixth = title
    }

    /**
     * Variant 1 constructor: the ids go in first, seventh and eighth, the view model in second and
     * the four holders in third to sixth.
     */
    constructor(
        loading: MutableValue<Any?>?,
        movieId: Int?,
        series: DetailRequest?,
        seriesId: Int?,
        programId: Int?,
        movieSubtitles: MutableValue<Any?>?,
        movieTitle: MutableValue<Any?>?,
        seriesSubtitles: MutableValue<Any?>?,
        seriesTitle: MutableValue<Any?>?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 1
        state = loading
        first = movieId
        second = series
        seventh = seriesId
        eighth = programId
        third = movieSubtitles
        fourth = movieTitle
        fifth = seriesSubtitles
        sixth = seriesTitle
    }

    /**
     * Variant 2 constructor: message is the fallback text kept when testIndexer answers null;
     * first, second and state stay empty until create and invokeSuspend fill them.
     */
    constructor(
        api: IndexerApiClient?,
        request: IndexerInfo?,
        message: String?,
        context: Context?,
        resultState: MutableValue<Any?>?,
        busyState: MutableValue<Any?>?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 2
        seventh = api
        eighth = request
        fifth = message
        sixth = context
        third = resultState
        fourth = busyState
    }

    /**
     * Variant 3 constructor: state holds the busy flag cleared on failure, and sixth the text
     * shown for a 409 conflict.
     */
    constructor(
        context: Context?,
        torrent: Torrent?,
        path: String?,
        successMessage: String?,
        onSuccess: Invokable0?,
        onDismiss: Invokable0?,
        conflictMessage: String?,
        busyState: MutableValue<Any?>?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 3
        second = context
        seventh = torrent
        eighth = path
        third = successMessage
        fourth = onSuccess
        fifth = onDismiss
        sixth = conflictMessage
        state = busyState
    }
}
