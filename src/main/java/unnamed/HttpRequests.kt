/*
 * Request helpers the API clients share. They build OkHttp requests (a GET that asks for JSON
 * through one header, or a body of JSON text sent with a given method) and run them on a client:
 * a status outside 2xx becomes an HttpException with the status code, and the body is read as
 * text or parsed as one kotlinx JSON element (an empty body gives null); ExceptionMapper.map gives the
 * text a screen shows for a failed request. The same helpers stand
 * under the several names the clients call them by. UrlBuilder also shows a failed action's error
 * (showError), and holds the string-building
 * steps of the records' toString text (concat, startBuilder, appendTail, appendIntTail,
 * appendAndFinish) and the composite key hash step of the decompiled layouts, which hands on to
 * NodeUpdater: with four arguments (setKeyHash, updateKey; the caller has checked that the hash
 * changed) it writes the hash with the setter, with five (setKeyHash, setCompositeKeyHash,
 * setCompositeKey, applyKey, applyKeyHash) it writes the hash when inserting or changed and then
 * runs the init block, as Compose's Updater.set and Updater.init do. The same object starts an icon's
 * vector path at a point (startPathAt) and closes a composable's open groups in one call: endGroups
 * ends three, endAndGetScope (or endNodeAndGroup) two and then the restart group, giving its scope (each
 * flag tells whether that group is a node), and groupedString reads a string resource inside a group. It also holds three more steps of the vector icon paths:
 * startPath (a path begun at a point), lineThenLineTo (a relative line and then a line to a point) and
 * finishContour (the same, then the contour closed).
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A reply with a status outside 2xx; code is the HTTP status, for example 403 or 404.
 */
class HttpException(val code: Int, message: String) : IOException(message)

/** The media type of the JSON bodies the clients send. */
val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

val jsonMediaType: MediaType = JSON_MEDIA_TYPE

object DefaultMediaTypes {
    val JSON: MediaType = JSON_MEDIA_TYPE
}

object ExceptionMapper {
    val mediaType: MediaType = JSON_MEDIA_TYPE

    /** The text a screen shows for a failed request: the error's message, or its kind when it has none. */
    fun map(error: Throwable): String = errorMessage(error)
}

object UrlBuilder {
    /** Ends a transformed draw: restores the canvas and the size saved by [TimeZoneConfig.begin]. */
    @JvmStatic
    fun end(config: TimeZoneConfig, size: Long) {
        config.canvas.restore()
        config.size = size
    }

    /** A string resource read inside its own replaceable group (key), as the More status text reads "Off". */
    @JvmStatic
    fun stringResource(composer: Composer, key: Int, id: Int, same: Composer, unused: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = SetUtils.resolveString(id, composer)
        composer.endGroup(false)
        return text
    }

    /** A new path that starts with a moveTo, as the icon builders start theirs. */
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): HeadersBuilder = HeadersBuilder(1.toByte()).also { it.moveTo(x, y) }

    /** Ends a path with a relative line, a line to (x, y), and a close. */
    @JvmStatic
    fun lineAndClose(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        path.lineToRelative(dx, dy)
        path.lineTo(x, y)
        path.close()
    }

    @JvmStatic
    fun endNodeAndGroup(composer: Composer, node: Boolean, group: Boolean): RecomposeScope? = endAndGetScope(composer, node, group)

    /** A string resource read inside a replaceable group of its own key. */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, stringComposer: Any?, node: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = Strings.get(id, stringComposer)
        composer.end(node)
        return text
    }

    /** Tells the user that an action failed: a long toast with what went wrong; one cut short as its screen closed (cancelled) did not fail. */
    @JvmStatic
    fun showError(context: android.content.Context, error: Throwable, owner: Any?, kind: Int) {
        if (error is kotlin.coroutines.cancellation.CancellationException) return
        android.widget.Toast.makeText(context, errorMessage(error), android.widget.Toast.LENGTH_LONG).show()
    }

    /**
     * A GET of url with one header set, for example "Accept: application/json".
     */
    @JvmStatic
    fun requestWithHeader(url: String, name: String, value: String): Request =
        Request.Builder().url(url).header(name, value).get().build()

    @JvmStatic
    fun buildRequest(url: String, name: String, value: String): Request = requestWithHeader(url, name, value)

    /**
     * Finishes builder (which already holds the url) with jsonBody as a body of mediaType, sent
     * with method, for example "PUT" or "POST".
     */
    @JvmStatic
    fun requestWithBody(jsonBody: String, mediaType: MediaType, builder: Request.Builder, method: String): Request =
        builder.method(method, jsonBody.toRequestBody(mediaType)).build()

    @JvmStatic
    fun buildWithBody(jsonBody: String, mediaType: MediaType, builder: Request.Builder, method: String): Request =
        requestWithBody(jsonBody, mediaType, builder, method)

    @JvmStatic
    fun concat(first: String, value: Any?): String = first + value

    @JvmStatic
    fun concat(first: String, value: Any?, last: String): String = first + value + last

    @JvmStatic
    fun concat(first: String, second: Any?, third: String, fourth: Any?, fifth: String): String =
        first + second + third + fourth + fifth

    @JvmStatic
    fun concat(builder: StringBuilder, value: String?, last: String): String =
        builder.append(value).append(last).toString()

    @JvmStatic
    fun startBuilder(first: String, second: String?, third: String, fourth: String?, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun appendTail(builder: StringBuilder, value: String?, last: String): String =
        builder.append(value).append(last).toString()

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: String?, last: String): String =
        builder.append(value).append(last).toString()

    @JvmStatic
    fun appendIntTail(builder: StringBuilder, value: Int, last: String): String =
        builder.append(value).append(last).toString()

    @JvmStatic
    fun startPathAt(x: Float, y: Float): HeadersBuilder = HeadersBuilder(1).also { it.moveTo(x, y) }

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }

    @JvmStatic
    fun endAndGetScope(composer: Composer, first: Boolean, second: Boolean): RecomposeScope? {
        composer.end(first)
        composer.end(second)
        return composer.endRestartGroup()
    }

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Any?, value: Int, setter: Any?) {
        NodeUpdater.set(setter, composer, value)
    }

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Any?, setter: Any?, nodeComposer: Any?, initBlock: Any?) {
        NodeUpdater.set(setter, composer, hash)
        NodeUpdater.init(nodeComposer, initBlock)
    }

    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Any?, setter: Any?, nodeComposer: Any?, initBlock: Any?) =
        setKeyHash(hash, composer, setter, nodeComposer, initBlock)

    @JvmStatic
    fun setCompositeKey(hash: Int, composer: Any?, setter: Any?, nodeComposer: Any?, initBlock: Any?) =
        setKeyHash(hash, composer, setter, nodeComposer, initBlock)

    @JvmStatic
    fun applyKey(hash: Int, composer: Any?, setter: Any?, nodeComposer: Any?, initBlock: Any?) =
        setKeyHash(hash, composer, setter, nodeComposer, initBlock)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Any?, setter: Any?, nodeComposer: Any?, initBlock: Any?) =
        setKeyHash(hash, composer, setter, nodeComposer, initBlock)

    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder(0.toByte()).moveTo(x, y)

    @JvmStatic
    fun lineThenLineTo(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float): PathBuilder =
        path.relativeLineTo(dx, dy).lineTo(x, y)

    @JvmStatic
    fun finishContour(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float): PathBuilder =
        lineThenLineTo(path, dx, dy, x, y).close()
}

fun requestWithHeader(url: String, name: String, value: String): Request = UrlBuilder.requestWithHeader(url, name, value)

fun showError(context: android.content.Context, error: Throwable, owner: Any?, kind: Int) = UrlBuilder.showError(context, error, owner, kind)

@JvmName("showErrorOf")
fun android.content.Context.showError(error: Throwable, owner: Any?, kind: Int) = UrlBuilder.showError(this, error, owner, kind)

fun getRequest(url: String, name: String, value: String): Request = UrlBuilder.requestWithHeader(url, name, value)

fun createJsonGetRequest(url: String, name: String, value: String): Request = UrlBuilder.requestWithHeader(url, name, value)

fun buildRequest(jsonBody: String, mediaType: MediaType, builder: Request.Builder, method: String): Request =
    UrlBuilder.requestWithBody(jsonBody, mediaType, builder, method)

fun createJsonRequest(jsonBody: String, mediaType: MediaType, builder: Request.Builder, method: String): Request =
    UrlBuilder.requestWithBody(jsonBody, mediaType, builder, method)

/**
 * Parses text as one JSON element; blank text gives null.
 */
fun parseJsonOrNull(text: String?): JsonElement? =
    if (text.isNullOrBlank()) null else Json.parseToJsonElement(text)

/**
 * Runs the call (blocking) and returns the body text, "" when there is none. A status outside 2xx
 * throws HttpException.
 */
fun Call.bodyText(): String =
    execute().use { response ->
        if (!response.isSuccessful) throw HttpException(response.code, "HTTP ${response.code}")
        response.body?.string().orEmpty()
    }

/**
 * Runs the call (blocking) and parses its body; an empty body gives JsonNull.
 */
fun Call.executeAsync(): JsonElement =
    parseJsonOrNull(bodyText()) ?: kotlinx.serialization.json.JsonNull

/** The reply's text, read on the IO dispatcher, so that a caller on any context may call it. */
suspend fun OkHttpClient.fetchStringOrNull(request: Request): String = withContext(Dispatchers.IO) { newCall(request).bodyText() }

fun OkHttpClient.getResponse(request: Request): JsonElement? = parseJsonOrNull(newCall(request).bodyText())

fun OkHttpClient.fetchJson(request: Request): JsonElement? = getResponse(request)

fun OkHttpClient.executeJson(request: Request): JsonElement? = getResponse(request)

/**
 * Runs the request for its status only, on the IO dispatcher; the body is closed unread.
 */
suspend fun OkHttpClient.execute(request: Request) = withContext(Dispatchers.IO) {
    newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw HttpException(response.code, "HTTP ${response.code}")
    }
}

suspend fun OkHttpClient.send(request: Request) = execute(request)

/**
 * Like getResponse, run on the IO dispatcher.
 */
suspend fun OkHttpClient.request(request: Request): JsonElement? =
    withContext(Dispatchers.IO) { getResponse(request) }
