/*
 * The autobrr screen (AutobrrRoute; the More tab opens it). For now only the filters' reload that the
 * first commit's ReportingTask runs after switching a filter.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** Loads the filters into filters (a List<Filter>) and clears error, or puts the failure's text in error. */
@Suppress("UNCHECKED_CAST")
suspend fun reloadFilters(api: FilterReleaseApi, filters: StateHolder<*>, error: StateHolder<*>) {
    try {
        (filters as StateHolder<Any?>).value = api.getFilters()
        (error as StateHolder<Any?>).value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        (error as StateHolder<Any?>).value = errorMessage(e)
    }
}
