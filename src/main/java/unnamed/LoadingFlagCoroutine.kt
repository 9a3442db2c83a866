/*
 * Wraps one call to fetchAndRefresh between setting the `$index` flag to true and
 * back to false, so a loading indicator can follow the call. The last argument of the call is true
 * only when variant is 0. The other constructor values are passed on unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState

class LoadingFlagCoroutine(
    private val `$index`: MutableState<Boolean>,
    private val `$instanceId`: MutableState<Boolean>,
    private val `$activeName`: SearchResultsCollector,
    private val `$onSearch`: MutableState<*>,
    private val `$settings`: Callback,
    private val `$snackbarHost`: MutableState<Boolean>,
    private val variant: Byte,
) {
    suspend fun run(): Any? {
        `$index`.value = true
        if (variant.toInt() == 0) {
            fetchAndRefresh(
                `$instanceId`,
                `$activeName`,
                `$onSearch`,
                `$settings`,
                `$snackbarHost`,
                true,
            )
        } else {
            fetchAndRefresh(
                `$instanceId`,
                `$activeName`,
                `$onSearch`,
                `$settings`,
                `$snackbarHost`,
                false,
            )
        }
        // This line is reached only if fetchAndRefresh returns normally.
        `$index`.value = false
        return kotlin.Unit
    }
}

/** Runs the fetch (the search collector), then, when refresh is set, bumps the screen's reload counter. */
suspend fun fetchAndRefresh(
    busy: MutableState<Boolean>,
    fetch: SearchResultsCollector,
    results: MutableState<*>,
    reload: Callback,
    shown: MutableState<Boolean>,
    refresh: Boolean,
) {
    fetch.run()
    if (refresh) reload.count++
}
