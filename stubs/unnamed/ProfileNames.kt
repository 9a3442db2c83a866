/*
 * The names ProfileSeriesCoroutine and SeriesFolderUpdater call under their decompiled names: the edit of one
 * movie's JSON that the first hands to MovieApi.updateMovie (EditLambda kind 6 sets the quality profile id,
 * number, through the first commit's IdSwitchFunction1 kind 6), the edit of one series' JSON that the second
 * hands to ApiClient.updateSeries (SeriesUpdate kind 5 sets seasonFolder), and JsonBody, the object node both
 * send a series back in. SeriesEdit is the edit ApplyProfileCoroutine hands to ApiClient.updateSeries: one
 * season's monitored flag.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

typealias JsonBody = JsonObjectNode

/** An edit of a movie's JSON fields; kind 6 stores number as its qualityProfileId. */
class EditLambda(@JvmField val kind: Int) : (MutableMap<String, JsonElement>) -> Unit {
    @JvmField
    var number: Int = 0

    /** What ScreenContentLambda2 kind 1 hands its list content (kind 2, whose body is in no file). */
    @JvmField var firstState: Any? = null
    @JvmField var secondState: Any? = null
    @JvmField var thirdState: Any? = null
    @JvmField var fourthState: Any? = null
    @JvmField var fifthState: Any? = null
    @JvmField var server: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var secondCallback: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var navigator: Any? = null

    override fun invoke(fields: MutableMap<String, JsonElement>) {
        if (kind == 6) IdSwitchFunction1(6).also { it.id = number }.invoke(fields)
    }
}

/** An edit of a series' JSON fields; kind 5 stores seasonFolder. */
class SeriesUpdate(@JvmField val kind: Int) : (MutableMap<String, JsonElement>) -> Unit {
    @JvmField
    var seasonFolder: Boolean = false

    override fun invoke(fields: MutableMap<String, JsonElement>) {
        if (kind == 5) fields["seasonFolder"] = JsonPrimitive(seasonFolder)
    }
}

/** An edit of one series' JSON fields: the season numbered profileId gets enabled as its monitored flag. */
class SeriesEdit : (MutableMap<String, JsonElement>) -> Unit {
    @JvmField
    var series: SeriesItem? = null

    @JvmField
    var profileId: Int = 0

    @JvmField
    var enabled: Boolean = false

    override fun invoke(fields: MutableMap<String, JsonElement>) {
        fields["seasons"] = JsonArray((fields["seasons"] as? JsonArray).orEmpty().map { element ->
            val season = element as JsonObject
            if ((season["seasonNumber"] as? JsonPrimitive)?.content == profileId.toString()) {
                JsonObject(season + ("monitored" to JsonPrimitive(enabled)))
            } else {
                season
            }
        })
    }
}
