/*
 * Mode 0 sends an EpisodeSearch command whose payload is a list holding only this episode's id.
 * Any other mode sets monitoring on that single episode.
 */
package unnamed

// Requests an episode search or monitoring toggle via ApiClient.
class EpisodeSearchJob(
    val unnamedClient: ApiClient,
    val episode: Episode,
    val mode: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode.toInt()) {
            0 -> {
                val list = listOf(episode.id)
                val loaderUrl = ActionItem(10)
                loaderUrl.payload = list
                unnamedClient.sendCommand("EpisodeSearch", loaderUrl)
            }
            else -> {
                val list2 = listOf(episode.id)
                // This inverts the flag as read when the job runs, so an episode with monitored
                // true is sent false.
                val monitored = episode.monitored.not()
                unnamedClient.setEpisodesMonitored(list2, monitored)
            }
        }
    }
}
