/*
 * Loads one list from repository and picks the call by kind: 0 for root folders, 1 for tags,
 * anything else for quality profiles. It writes the list to result.value only on success.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ListResultLambda(
    val repository: MovieApi,
    val result: db2<List<Any?>>,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // A failed request leaves the current state untouched.
        val computedValue = runCatching {
            when (kind.toInt()) {
                0 -> repository.getRootFolders()
                1 -> repository.getTags()
                else -> repository.getQualityProfiles()
            }
        }
        // A successful call replaces the whole value, even when the list is empty.
        computedValue.onSuccess { result.value = it }
    }

}
