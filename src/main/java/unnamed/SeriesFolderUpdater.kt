/*
 * Mode 0 calls updateSeries with a SeriesUpdate that carries only the seasonFolder flag. Any other
 * mode builds a full JSON body from the series' properties, with seasonFolder replaced, and sends
 * it with putJson.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

// Saves the series' season-folder setting, through the client's update call or a direct request with moveFiles=false.
class SeriesFolderUpdater(
    val apiClient: ApiClient,
    val series: SeriesItem,
    val useSeriesFolder: Boolean,
    val mode: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode.toInt()) {
            0 -> {
                val update = SeriesUpdate(5)
                update.seasonFolder = useSeriesFolder
                apiClient.updateSeries(series, update)
            }
            else -> {
                val linkedMap = series.raw.toMutableMap()
                // put replaces any existing seasonFolder entry, so all other properties are sent
                // as the series holds them.
                linkedMap.put("seasonFolder", JsonPrimitives.ofBoolean(useSeriesFolder))
                val jsonObject = JsonBody()
                jsonObject.content = linkedMap

                val url = RequestFactory.wrap(series.id, "/series/", "?moveFiles=false")
                // The body is the whole properties map, not only the changed field.
                apiClient.put(url, jsonObject.toElement() as JsonObject)
            }
        }
    }
}
