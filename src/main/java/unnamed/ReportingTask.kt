/*
 * Applies an enabled toggle to a filter or indexer through whichever API object it holds, then
 * reloads that list into both state holders.
 */
package unnamed

import android.content.Context

class ReportingTask constructor (
	private val api: Any,
	private val item: Any?,
	private val enabled: Boolean,
	private val primaryState: StateHolder<*>,
	private val secondaryState: StateHolder<*>,
	private val context: Context,
) {
	suspend fun run() {
		val context = context
		try {
			// A mismatched item type throws ClassCastException inside the try, so it is reported
			// like a failed request.
			when(val api = api) {
				is FilterReleaseApi -> api.setFilterEnabled((item as Filter).id , enabled)
				is IndexerApiClient -> api.setIndexerEnabled((item as IndexerInfo), enabled)
			}
		} catch (e: Throwable) {
			// Returning here skips the reload, leaving both states as they were.
			UrlBuilder.showError(context, e, context, 1)
			return
		}
		// Reload only after the update went through
		when(val api = api) {
			is FilterReleaseApi -> reloadFilters(api, primaryState, secondaryState)
			is IndexerApiClient -> reloadIndexers(api, primaryState, secondaryState)
		}
	}
}
