/*
 * Runs one of four suspend bodies that set a quality profile id, chosen by variant: 0 edits one
 * movie through an edit callback, 1 edits a list of movies, 2 sends one series back as a JSON body
 * with its profile replaced, and 3 edits a list of series. invoke builds a fresh instance from the
 * given completion and the same client, target and profileId, then starts it by calling
 * invokeSuspend with Unit. On the first invokeSuspend call, started is set before the client call,
 * so a later resume takes the other branch. That branch only checks the result and finishes with
 * Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Coroutine body that applies a quality profile to movies or series.
 * [variant] selects which of the merged bodies runs.
 */
class ProfileSeriesCoroutine(
    @JvmField val client: Any?,
    @JvmField val target: Any?,
    @JvmField val profileId: Int,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(1, completion), Invokable1 {

    /**
     * Set just before the suspending client call, so a later invokeSuspend that sees it true is
     * taken as the resume after that call; the first-run branch never runs twice on one instance.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Casts client and target to the types the chosen variant expects, so a mismatched target
     * throws ClassCastException here, before any request is made; the original instance is never
     * run itself.
     */
    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> {
                val completion = value as CoroutineContinuation?
                ProfileSeriesCoroutine(client as MovieApi?, target as Movie?, profileId, completion, 0)
                    .invokeSuspend(unit)
            }
            1 -> {
                val completion = value as CoroutineContinuation?
                ProfileSeriesCoroutine(client as MovieApi?, target as List<*>?, profileId, completion, 1)
                    .invokeSuspend(unit)
            }
            2 -> {
                val completion = value as CoroutineContinuation?
                ProfileSeriesCoroutine(client as ApiClient?, target as SeriesItem?, profileId, completion, 2)
                    .invokeSuspend(unit)
            }
            else -> {
                val completion = value as CoroutineContinuation?
                ProfileSeriesCoroutine(client as ApiClient?, target as List<*>?, profileId, completion, 3)
                    .invokeSuspend(unit)
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the client call suspends, otherwise Unit; no variant
     * returns the client call's own value.
     */
    override fun resume(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.checkResult(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.checkResult(result)
                    val movies = client as MovieApi?
                    val movie = target as Movie?
                    val edit = EditLambda(6)
                    edit.number = profileId
                    started = true
                    if (suspend { movies!!.updateMovie(movie!!, edit) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.checkResult(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.checkResult(result)
                    val movies = client as MovieApi?
                    @Suppress("UNCHECKED_CAST")
                    val items = target as List<Int>?
                    started = true
                    // profileId is the only edit value given here; the other edit positions are
                    // null or false.
                    if (suspend { movies!!.editMovies(items!!, null, profileId, null, false) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            2 -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.checkResult(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.checkResult(result)
                    // Unlike the other variants these casts are non-null, so a null client or
                    // series throws before started is set.
                    val api = client as ApiClient
                    val series = target as SeriesItem
                    started = true
                    // Send the series back with only its quality profile replaced.
                    val fields = series.raw.toMutableMap()
                    // The profile id is stored as a JSON number under qualityProfileId and
                    // replaces any value already held under that key.
                    fields["qualityProfileId"] = JsonPrimitive(profileId)
                    val body = JsonBody()
                    body.content = fields
                    // The request path combines the series id with the /series/ segment and a
                    // moveFiles=false query, and the body holds the full field map.
                    val response = suspend { api.put("/series/${series.id}?moveFiles=false", body.toElement() as JsonObject) }.startCoroutineUninterceptedOrReturn(this)
                    // A response that is not the suspension marker is replaced by Unit, so the
                    // PUT's answer is never used; only a suspension is passed up.
                    if ((if (response !== CoroutineMarkers.COROUTINE_SUSPENDED) outcome else response) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.checkResult(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.checkResult(result)
                    val api = client as ApiClient?
                    @Suppress("UNCHECKED_CAST")
                    val items = target as List<Int>?
                    started = true
                    // Same argument layout as the movie-list edit in variant 1, applied to a
                    // series list through ApiClient.editSeries.
                    if (suspend { api!!.editSeries(items!!, null, profileId, null, false) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
