/*
 * Runs one of eleven single-shot requests, chosen by a variant byte, and reads its inputs from
 * three untyped slots whose meaning depends on that variant. i builds a fresh instance that
 * carries the same slots and the completion, then runs t on it at once, so every invocation gets
 * its own started flag. t casts the slots back to their types and sets started before it issues
 * the request. It passes itself as the continuation and returns the suspension sentinel if the
 * call suspends, otherwise unit. Variants 8, 9 and the default share one path: they resolve the
 * torrent client for the selection's server, combine the torrent hashes into one field and post a
 * form.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

// Suspend lambda shared by several requests; the variant selects which request runs.
class TorrentApiCoroutine : lt3, n61 {
    /**
     * Set just before the request is issued, so when t runs again on resume the request is not
     * sent a second time and the branch simply returns.
     */
    @JvmField var started = false
    /**
     * Values 0 to 9 each pick a named branch in t; any other value falls to the default branch,
     * which posts only the hashes to the action's path.
     */
    @JvmField val variant: Byte
    /**
     * The types in first, second and third change per variant: variant 1 expects LidarrArtistApi, Artist
     * and a List, while variants 8 and above expect a Context, a TorrentSelection and then a
     * category String, a db2 holding a Boolean, or a TorrentAction. A slot of the wrong type fails
     * only when t casts it, with a ClassCastException.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(client: ConnectionManager, events: ConnectionEvents?, target: ConnectionTarget, block: b71, ug: ug0?) : super(1, ug) {
        variant = 3
        first = client
        second = target
        third = block
    }

    /**
     * Used for every variant other than 3, so callers must place the slots in the order the chosen
     * branch of t casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, ug: ug0?, variant: Byte) : super(1, ug) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variant 3 is rebuilt through its typed constructor and all others through the general one;
     * either way the copy runs t straight away with unit as its input.
     */
    override fun i(o: Any?): Any? {
        val unit = g74.a
        val completion = o as ug0?
        return when (variant.toInt()) {
            3 -> TorrentApiCoroutine(first as ConnectionManager, null, second as ConnectionTarget, third as b71, completion).t(unit)
            else -> TorrentApiCoroutine(first, second, third, completion, variant).t(unit)
        }
    }

    override fun t(o: Any?): Any? {
        // Stays unit unless the request suspends, so a branch that finishes without suspending, or
        // one entered again on resume, returns unit.
        var result: Any? = g74.a
        val suspended = di0.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                pq1.E(o)
                if (!started) {
                    val session = first as SessionState
                    // second is applied to the session before source and collector are wired to
                    // it.
                    session.update(second)
                    val source = SessionStateLambda(3)
                    source.session = session
                    val collector = SessionFlowCollector(third as d71, session, null, 4)
                    started = true
                    // zs0.M gets source, collector and this as the continuation; only its
                    // suspension sentinel is passed on, and any other return value is dropped.
                    if (zs0.M(source, collector, this) === suspended) {
                        result = suspended
                    }
                }
            }
            1 -> {
                pq1.E(o)
                if (!started) {
                    val api = first as LidarrArtistApi
                    val artist = second as Artist
                    val list = third as List<*>
                    // The ListUpdateLambda byte differs per entity: 0 here, 4 for movies and 8 for
                    // series; the list reaches it only through the items field.
                    val update = ListUpdateLambda(0)
                    update.items = list
                    started = true
                    if (suspend { api.updateArtist(artist, update) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
            }
            2 -> {
                pq1.E(o)
                if (!started) {
                    val api = first as LidarrArtistApi
                    val artist = second as Artist
                    val monitor = third as String
                    started = true
                    // The artist json is copied into a map, so only monitorNewItems is
                    // replaced and every other field goes back as read.
                    val map = artist.raw.toMutableMap()
                    map.put("monitorNewItems", JsonPrimitives.ofString(monitor))
                    val json = JsonObject(map)
                    // The path is built from "/artist/", the artist id and
                    // "?moveFiles=false"; the response value is never kept, only checked for
                    // suspension.
                    val response = suspend { api.putJson("/artist/" + artist.artistId + "?moveFiles=false", json) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        result = suspended
                    }
                }
            }
            3 -> {
                pq1.E(o)
                if (started) {
                    // Unlike the other variants, a resumed variant 3 returns o, the value
                    // delivered to it, rather than unit.
                    return o
                }
                val client = first as ConnectionManager
                val job = ConnectLambda(client, second as ConnectionTarget, third as b71, null)
                started = true
                // Whatever b12.P returns, the suspension sentinel included, is returned directly.
                return b12.P(job, this)
            }
            4 -> {
                pq1.E(o)
                if (!started) {
                    val api = first as MovieApi
                    val movie = second as Movie
                    val list = third as List<*>
                    val update = ListUpdateLambda(4)
                    update.items = list
                    started = true
                    if (suspend { api.updateMovie(movie, update) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
            }
            5 -> {
                pq1.E(o)
                if (!started) {
                    val client = first as TorrentWebApi
                    // Each zm2 supplies key L and value M, both cast to String; the form body
                    // encodes keys and values the same way, in the pairs' order.
                    val form = okhttp3.FormBody.Builder()
                    for (p in third as Array<zm2>) {
                        val k = p.L as String
                        val v = p.M as String
                        form.add(k, v)
                    }
                    val body = form.build()
                    val http = client.createHttpClient()
                    val path = second as String
                    // second holds a path that is resolved against the client's server address
                    // rather than used on its own.
                    val url = client.settings.buildUrl(path)
                    val request = okhttp3.Request.Builder().url(url).method("POST", body).build()
                    started = true
                    // The built request runs on the IO dispatcher; started is already true, so a
                    // resume does not rebuild the body.
                    val response = suspend { withContext(Dispatchers.IO) { http.fetchStringOrNull(request) } }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        result = suspended
                    }
                }
            }
            6 -> {
                pq1.E(o)
                if (!started) {
                    val api = first as ApiClient
                    val series = second as SeriesItem
                    val list = third as List<*>
                    val update = ListUpdateLambda(8)
                    update.items = list
                    started = true
                    if (suspend { api.updateSeries(series, update) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
            }
            7 -> {
                pq1.E(o)
                if (!started) {
                    val api = first as ApiClient
                    val series = second as SeriesItem
                    val mode = third as MovieMonitorState
                    // The season number is passed through to the update unchanged, along with the series.
                    val type = mode.seasonNumber
                    // The toggle flips the current monitored state.
                    val monitor = !mode.monitored
                    started = true
                    val update = SeriesMonitorLambda()
                    update.series = series
                    update.type = type
                    update.monitor = monitor
                    val response = suspend { api.updateSeries(series, update) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        result = suspended
                    }
                }
            }
            8 -> {
                pq1.E(o)
                if (!started) {
                    val torrent = second as TorrentSelection
                    val context = first as Context
                    // The client is looked up from the selection's server, so each selection talks
                    // to its own server's client.
                    val torrentApi = AppServices.from(context).clientFor(torrent.server)
                    val list = torrent.torrents.map { it.hash }
                    val category = third as String
                    started = true
                    // All selected hashes go through b80.x0 with "|" as the separator to form the
                    // single hashes field, so one request covers the whole selection.
                    val hashes = b80.x0(list, "|", null, null, null, 62)
                    val response = suspend { torrentApi.post("/torrents/setCategory", arrayOf(Pair("hashes", hashes), Pair("category", category))) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        result = suspended
                    }
                }
            }
            9 -> {
                pq1.E(o)
                if (!started) {
                    val torrent = second as TorrentSelection
                    val context = first as Context
                    val torrentApi = AppServices.from(context).clientFor(torrent.server)
                    val list = torrent.torrents.map { it.hash }
                    // The flag is read from the db2's value and sent through toString, so the form
                    // gets "true" or "false".
                    val deleteFiles = (third as db2<*>).value as Boolean
                    started = true
                    val hashes = b80.x0(list, "|", null, null, null, 62)
                    val response = suspend { torrentApi.post("/torrents/delete", arrayOf(Pair("hashes", hashes), Pair("deleteFiles", deleteFiles.toString()))) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        result = suspended
                    }
                }
            }
            else -> {
                pq1.E(o)
                if (!started) {
                    val torrent = second as TorrentSelection
                    val context = first as Context
                    val torrentApi = AppServices.from(context).clientFor(torrent.server)
                    val list = torrent.torrents.map { it.hash }
                    val action = third as TorrentAction
                    started = true
                    // The endpoint comes from the action itself, and the hashes are the only field
                    // sent.
                    val path = action.path
                    val hashes = b80.x0(list, "|", null, null, null, 62)
                    val response = suspend { torrentApi.post(path, arrayOf(Pair("hashes", hashes))) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        result = suspended
                    }
                }
            }
        }
        return result
    }
}
