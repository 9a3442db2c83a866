/*
 * Wraps one call to ComposeScreens.fetchAndRefresh between setting the `$index` flag to true and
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
            ComposeScreens.fetchAndRefresh(
                `$instanceId`,
                `$activeName`,
                `$onSearch`,
                `$settings`,
                `$snackbarHost`,
                true,
            )
        } else {
            ComposeScreens.fetchAndRefresh(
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
