/*
 * The detail loader whose frame is ResumableContinuation2: it loads one page (itemCount items, page
 * pageIndex) of Bazarr's wanted movies through the DetailRequest client into detailState, with
 * loadingState up meanwhile; a failure goes to errorState and raises retryState. The frame holds
 * the values across the fetch; a resumed frame re-enters with nulls and finishes from them.
 * Nothing reads a member of the filter and sort it passes on, so FilterOptions and SortOptions hold none.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The list filter a detail load passes on. */
class FilterOptions

/** The list sort a detail load passes on. */
class SortOptions

object DetailLoading {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadDetails(
        itemCount: Int?, request: DetailRequest?, pageIndex: Int?,
        loadingState: db2<*>?, detailState: db2<*>?, errorState: db2<*>?, retryState: db2<*>?,
        filterSpec: FilterOptions?, sortSpec: SortOptions?, continuation: Continuation<*>,
    ): Any? {
        val resumed = continuation as? ResumableContinuation2
        if (resumed != null && resumed.suspendFlags and Int.MIN_VALUE != 0) {
            resumed.suspendFlags -= Int.MIN_VALUE
            return finish(resumed, resumed.result)
        }
        val frame = ResumableContinuation2(continuation).apply {
            this.itemCount = itemCount
            this.request = request
            this.pageIndex = pageIndex
            this.loadingState = loadingState
            this.detailState = detailState
            this.errorState = errorState
            this.retryState = retryState
            this.filterSpec = filterSpec
            this.sortSpec = sortSpec
            limit = itemCount ?: 0
            offset = (pageIndex ?: 0) * (limit ?: 0)
        }
        (loadingState as db2<Boolean>?)?.value = true
        val page = runCatching {
            (suspend { request!!.fetchWantedMovies(frame.offset, frame.limit!!) })
                .startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
        }.getOrElse { return finish(frame, Result.failure<Any?>(it)) }
        return if (page === COROUTINE_SUSPENDED) page else finish(frame, page)
    }

    /** Puts the fetched page, or the failure's message, in the frame's states and lowers the loading flag. */
    @Suppress("UNCHECKED_CAST")
    private fun finish(frame: ResumableContinuation2, result: Any?): Any? {
        val failure = runCatching { ResultUtils.throwOnFailure(result) }.exceptionOrNull()
            ?: (result as? Result<*>)?.exceptionOrNull()
        if (failure == null) (frame.detailState as db2<Any?>?)?.value = result
        (frame.errorState as db2<String?>?)?.value = failure?.message
        (frame.retryState as db2<Boolean>?)?.value = failure != null
        (frame.loadingState as db2<Boolean>?)?.value = false
        return Unit
    }
}
