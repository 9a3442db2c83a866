/*
 * The scoped block SeasonListRefresh runs over its source list: built, as a compiled suspend lambda
 * is, with the list, the container, a completion and its variant, it gives the list back as the
 * destination's new value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchRoutine(
    private val list: List<Season>,
    private val container: ActionCallback,
    private val completion: kotlin.coroutines.Continuation<Any?>?,
    private val variant: Byte
) : suspend (CoroutineScope) -> List<Season> {
    override suspend fun invoke(scope: CoroutineScope): List<Season> = list
}
