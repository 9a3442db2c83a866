/*
 * What TorrentApiCoroutine's requests edit and post: ListUpdateLambda stores a saved tag list on an
 * artist's, movie's or series' JSON (kind 0, 4 or 8), SeriesMonitorLambda flips one season's monitored
 * flag in a series' JSON, TorrentSelection is the torrents picked on one qBittorrent server and
 * TorrentAction the qBittorrent path an action posts their hashes to.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

class ListUpdateLambda(@JvmField val kind: Byte) : (MutableMap<String, JsonElement>) -> Unit {
    @JvmField var items: List<*>? = null

    override fun invoke(json: MutableMap<String, JsonElement>) {
        json["tags"] = JsonArray(items.orEmpty().map { JsonPrimitive(it as Number) })
    }
}

class SeriesMonitorLambda : (MutableMap<String, JsonElement>) -> Unit {
    @JvmField var series: SeriesItem? = null
    @JvmField var type: Int = 0
    @JvmField var monitor: Boolean = false

    override fun invoke(json: MutableMap<String, JsonElement>) {
        val seasons = json["seasons"] as? JsonArray ?: return
        json["seasons"] = JsonArray(seasons.map { season ->
            if (season is JsonObject && season["seasonNumber"]?.jsonPrimitive?.intOrNull == type) {
                JsonObject(season + ("monitored" to JsonPrimitive(monitor)))
            } else {
                season
            }
        })
    }
}

class TorrentSelection(@JvmField val server: ServerConfig, @JvmField val torrents: List<Torrent>)

class TorrentAction(@JvmField val path: String)
