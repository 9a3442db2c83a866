/*
 * The wanted lists' load as the first commit's search actions call it (RecentPathsCoroutine variant 4,
 * which holds its loading flag around it): a page of a server's missing or cutoff-unmet list, through
 * WantedScreen's wantedPage.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

object SearchActionsKt {
    /** The selection of a wanted list when nothing is chosen (after a reset or a search). */
    @JvmField
    val activeStates: Set<Int> = emptySet()

    /**
     * Loads page (a counter, set back to the first page, the total to none and the selection emptied when reset) of the
     * server's missing list, or its cutoff-unmet list while cutoff holds true, into items (after the
     * loaded ones past the first page) and its total into total; a failure's text goes to error.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadItems(
        container: ActionCallback?,
        server: ServerConfig?,
        items: MutableValue<Any?>?,
        page: Callback?,
        error: MutableValue<Any?>?,
        cutoff: MutableValue<Any?>?,
        total: Callback?,
        selection: MutableValue<Any?>?,
        reset: Boolean,
    ) {
        if (reset) {
            page!!.count = 1
            total!!.count = 0
            selection!!.value = emptySet<Int>()
        }
        runCatching { wantedPage(AppGraph.from(container!!.application), server!!, cutoff!!.value == true, page!!.count) }
            .onSuccess { (found, count) ->
                // A page that shifted (items added ahead of it meanwhile) repeats some of the page before: each is
                // kept once, as the history's pages are (TorrentForceStartJob)
                items!!.value = if (page!!.count == 1) found else ((items.value as List<Any?>?).orEmpty() + found).distinctBy { (it as WantedItem).id }
                total!!.count = count
                error!!.value = null
            }
            .onFailure {
                // A load cancelled because its list was left says nothing in the list shown now.
                if (it is CancellationException) throw it
                error!!.value = errorMessage(it)
            }
    }
}
