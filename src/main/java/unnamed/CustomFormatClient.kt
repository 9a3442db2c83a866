/*
 * Reads and writes a server's custom formats and quality profiles as raw Gson JSON over OkHttp.
 * Each call gets an OkHttpClient for the configured server from the ClientFactory and builds its
 * URL through ServerConfig.buildUrl. It runs the blocking execute on Dispatchers.IO, so the
 * caller's thread is not blocked. Reads parse the whole body, convert it with JsonExtractor and,
 * for lists, sort by name. Writes send the object as UTF-8 JSON and return the server's reply, or
 * the submitted object when the reply is empty.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CustomFormatClient(
    @JvmField val client: ClientFactory,
    @JvmField val baseUrl: ServerConfig,
) {
    suspend fun getSchema(): Serializable {
        val http: OkHttpClient = this.client.httpClient(this.baseUrl)
        val request: Request = UrlBuilder.buildRequest(this.baseUrl.buildUrl("/customformat/schema"), "Accept", "application/json")
        val json: JsonElement = withContext(Dispatchers.IO) {
            // The body is forced non-null, so a response without one throws here. The use block
            // closes the response once the body has been read.
            http.newCall(request).execute().use { response -> JsonParser.parseString(response.body!!.string()) }
        }
        return JsonExtractor.fromJson(json)
    }

    suspend fun listCustomFormats(): List<JsonObject> {
        val http: OkHttpClient = this.client.httpClient(this.baseUrl)
        val request: Request = UrlBuilder.buildRequest(this.baseUrl.buildUrl("/customformat"), "Accept", "application/json")
        val json: JsonElement = withContext(Dispatchers.IO) {
            http.newCall(request).execute().use { response -> JsonParser.parseString(response.body!!.string()) }
        }
        val formats: List<JsonObject> = JsonExtractor.fromJson(json)
        // Orders the objects by their name strings. An object without a primitive name field makes
        // the comparator throw.
        return formats.sortedWith(
            Comparator { first, second ->
                compareValues(first.getAsJsonPrimitive("name").asString, second.getAsJsonPrimitive("name").asString)
            }
        )
    }

    suspend fun listQualityProfiles(): List<JsonObject> {
        val http: OkHttpClient = this.client.httpClient(this.baseUrl)
        val request: Request = UrlBuilder.buildRequest(this.baseUrl.buildUrl("/qualityprofile"), "Accept", "application/json")
        val json: JsonElement = withContext(Dispatchers.IO) {
            http.newCall(request).execute().use { response -> JsonParser.parseString(response.body!!.string()) }
        }
        val profiles: List<JsonObject> = JsonExtractor.fromJson(json)
        // Sorted the same way as the custom formats, so a missing name throws here too.
        return profiles.sortedWith(
            Comparator { first, second ->
                compareValues(first.getAsJsonPrimitive("name").asString, second.getAsJsonPrimitive("name").asString)
            }
        )
    }

    suspend fun saveCustomFormat(draft: JsonObject): JsonObject {
        // A missing or non-positive id means the format is new and gets created.
        var id: Int? = JsonExtractor.getInt(draft, "id")
        // For example, id 7 gives PUT /customformat/7, while id 0, a negative id or no id gives
        // POST /customformat.
        if (id == null || id <= 0) {
            id = null
        }
        val body: RequestBody = draft.toString().toRequestBody(JSON_MEDIA_TYPE)
        val request: Request = if (id != null) {
            Request.Builder().url(this.baseUrl.buildUrl("/customformat/" + id)).method("PUT", body).build()
        } else {
            Request.Builder().url(this.baseUrl.buildUrl("/customformat")).method("POST", body).build()
        }

        // ApiRequestContinuation case 0 runs the request: a refusal becomes the server's reasons (a
        // ValidationException) or an HttpException, and a blank or non-object reply body yields null.
        val saved: JsonObject? = withContext(Dispatchers.IO) { send(request) }
        // Keep the submitted object when the server sends none back.
        return saved ?: draft
    }

    suspend fun updateQualityProfile(profile: JsonObject): JsonObject {
        // Updates always need an id, because this method has no create path. A missing id throws
        // IllegalStateException before any request is sent.
        val id: Int = JsonExtractor.getInt(profile, "id") ?: error("profile without an id")
        val builder: Request.Builder = Request.Builder()
        builder.url(this.baseUrl.buildUrl("/qualityprofile/${id}"))
        val request: Request = UrlBuilder.buildWithBody(profile.toString(), JSON_MEDIA_TYPE, builder, "PUT")

        val saved: JsonObject? = withContext(Dispatchers.IO) { send(request) }
        // Keep the submitted object when the server sends none back.
        return saved ?: profile
    }

    private suspend fun send(request: Request): JsonObject? =
        (ApiRequestContinuation(this, request, null, 0).invoke(ScopeImpl(kotlin.coroutines.coroutineContext), null) as kotlinx.serialization.json.JsonObject?)
            ?.let { JsonParser.parseString(it.toString()).asJsonObject }

    companion object {
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

        val SUPPORTED_CODES: Set<ServerType> = setOf(ServerType.SONARR, ServerType.RADARR, ServerType.LIDARR)
    }
}
