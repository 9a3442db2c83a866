/*
 * The names ProfileSeriesCoroutine calls under its decompiled names: the edit of one movie's JSON that it
 * hands to MovieApi.updateMovie (EditLambda kind 6 sets the quality profile id, number), and JsonBody, the
 * object node it sends a series back in.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

typealias JsonBody = JsonObjectNode

/** An edit of a movie's JSON fields; kind 6 stores number as its qualityProfileId. */
class EditLambda(@JvmField val kind: Int) : (MutableMap<String, JsonElement>) -> Unit {
    @JvmField
    var number: Int = 0

    override fun invoke(fields: MutableMap<String, JsonElement>) {
        if (kind == 6) fields["qualityProfileId"] = JsonPrimitive(number)
    }
}
