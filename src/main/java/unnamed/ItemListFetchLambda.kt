/*
 * Fetches quality profiles for kind 0, root folders for kind 1, or tags for any other kind from
 * the ApiClient. It assigns the list to result.value only when the call succeeds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ItemListFetchLambda(
    val repository: ApiClient,
    val result: db2<List<Any?>>,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed request leaves the current state untouched.
        runCatching {
            // Every kind besides 0 and 1 ends in getTags.
            when (kind.toInt()) {
                0 -> repository.getQualityProfiles()
                1 -> repository.getRootFolders()
                else -> repository.getTags()
            }
        }.onSuccess { result.value = it }
    }

}
