/*
 * Sends a season search command for the job's fixed season and round, or asks the client for that
 * pair's releases.
 */
package unnamed

class SearchSeasonsJob(
    private val client: ApiClient,
    private val season: Int,
    private val round: Int
) {
    suspend fun searchSeason() {
        val request = SeasonSearchRequest()
        request.season = season
        request.round = round
        client.sendCommand("SeasonSearch", request)
    }
    suspend fun releases(): Any = client.getSeasonReleases(season, round)
}
