/*
 * What ProgressToggleLambda runs while its flag is set, written from that call: the client's fetch read
 * into dataState, its failure into errorState. TagsState is the client as SyncLauncher hands it in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias TagsState = SeriesApiClient

object ProgressActions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun perform(client: TagsState, page: Int, errorState: ObservableState<Any?>, limit: Int, cache: ObservableState<Any?>,
        dataState: ObservableState<Any?>, listener: ObservableState<Any?>, continuation: Continuation<*>): Any? =
        suspend {
            try {
                dataState.value = client.fetch()
                errorState.value = null
            } catch (e: Exception) {
                errorState.value = errorMessage(e)
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
