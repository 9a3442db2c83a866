/*
 * Saves one series with one of its seasons (numbered profileId) monitored when the season (filter)
 * is not, and unmonitored when it is: MovieMonitorToggleTask's season toggle. invoke makes a fresh copy with the given completion and runs it with Unit. invokeSuspend
 * makes one updateSeries call, setting started first so that a resume only checks the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Coroutine body that toggles one season's monitored flag. */
class ApplyProfileCoroutine(
    @JvmField val client: ApiClient,
    @JvmField val series: SeriesItem,
    @JvmField val profileId: Int,
    @JvmField val filter: MovieMonitorState,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(1, completion), Invokable1, ValueCallback {

    /**
     * Tells the resume apart from the first run; it is set before updateSeries so a suspension
     * resumes into the check-only branch.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(value: Any?): Any? {
        val completion = value as CoroutineContinuation?
        val id = profileId
        val state = filter
        return ApplyProfileCoroutine(client, series, id, state, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val resumed = started
        val unit = UnitValue.INSTANCE
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.checkResult(result)
        } else {
            ResultSupport.checkResult(result)
            val enabled = !filter.monitored
            started = true
            val api = client
            val edit = SeriesEdit()
            val item = series
            edit.series = item
            edit.profileId = profileId
            edit.enabled = enabled
            val response = suspend { api.updateSeries(item, edit) }.startCoroutineUninterceptedOrReturn(this)
            // A non-suspended response becomes Unit, so the update's return value is discarded.
            if ((if (response !== suspended) unit else response) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
