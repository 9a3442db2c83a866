/*
 * Sets the monitored flag on all given episodes in one call, sending only their ids.
 */
package unnamed

suspend fun mapEpisodeIds(client: ApiClient, items: Iterable<Episode>, flag: Boolean) {
    client.setEpisodesMonitored(items.map { it.id }, flag)
}
