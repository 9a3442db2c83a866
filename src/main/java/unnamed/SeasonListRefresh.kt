/*
 * Runs a FetchRoutine over the current source list through ScopeRunner and stores the outcome in
 * destination.
 */
package unnamed

class SeasonListRefresh(
    private val repository: ActionCallback,
    private val source: StateHolder<List<Season>>,
    private val destination: StateHolder<List<Season>>
) {
    suspend fun refresh(variant: Byte) {
        val value = source.value
        destination.value = ScopeRunner.execute(FetchRoutine(value, repository, null, variant))
    }
}
