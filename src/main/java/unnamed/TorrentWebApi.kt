/*
 * Wraps a torrent client's HTTP Web API: each public suspend method builds a URL from `settings`,
 * sends a request through a client made by `httpClient`, and turns the JSON reply into model
 * objects or a form post. Every GET goes through getPath and every POST through postForm, and both
 * run inside executeWithRetry, so a 403 triggers one login and one repeat of the whole request.
 * syncMainData keeps a caller-owned QueryResult up to date across polls by sending back its `rid`,
 * and getTorrents and getTransferInfo then read that accumulated state. Whether start/stop or
 * resume/pause endpoints are used is remembered per instance in `startStopSupported` and across
 * instances in `capabilityCache`.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType

class TorrentWebApi {

    /**
     * Both lateinit properties must be assigned before any request method runs; reading either
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var httpClient: ClientFactory
    lateinit var settings: ApiUrlConfig

    /**
     * Volatile, so a value set by one coroutine thread is seen by others; null means this instance
     * has not yet learned which run/stop endpoints the server uses, and setTorrentsRunning then
     * falls back to `capabilityCache`.
     */
    @Volatile
    var startStopSupported: Boolean? = null

    // Runs the request; on a 403 with credentials configured, logs in once and retries.
    suspend fun <T> executeWithRetry(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: HttpException) {
            // Only a 403 is retried, and only once: the second `block()` sits outside the try, so
            // a repeated 403 or any other failure propagates. A failed login throws a 401, which
            // is not caught here either.
            if (e.code == 403 && settings.usesPasswordLogin()) {
                login()
                block()
            } else {
                throw e
            }
        }
    }

    /**
     * Shared GET path for all the read methods; the whole block, including building the request,
     * runs again on the retry.
     */
    suspend fun getPath(path: String): Any? = executeWithRetry {
        val url = settings.buildUrl(path)
        val request = RequestBuilder()
                .url(url)
                .get().build()
        val body = createHttpClient().fetchStringOrNull(request)
        parseJsonOrNull(body)
    }

    suspend fun checkLoginEnabled(): Boolean {
        val response = executeWithRetry {
            val url = settings.buildUrl("/auth/login")
            val request = RequestBuilder()
                .url(url)
                .get().build()
            createHttpClient().fetchStringOrNull(request)
        }
        // The reply counts as "enabled" only when its trimmed text is exactly "1"; any other text
        // gives false.
        return response.trim() == "1"
    }

    /**
     * A fresh client is built from the current settings on every call, so a change to `settings`
     * affects the next request without further setup.
     */
    fun createHttpClient(): HttpClient = httpClient.createClient(settings)

    /**
     * Does nothing when `settings.usesPasswordLogin()` is false, which matches executeWithRetry only
     * calling it in that case.
     */
    suspend fun login() {
        if (!settings.usesPasswordLogin()) return
        val body = WebSocketStartTask()
            .add("username", settings.username)
            .add("password", settings.password)
            .build()
        val client = createHttpClient()
        val request = RequestBuilder()
            .url(settings.buildUrl("/auth/login"))
            .post(body).build()

        // Only this request is moved onto the IO dispatcher; the other methods call
        // fetchStringOrNull on whatever context their caller uses.
        val responseStr = withContext(Dispatchers.IO) { client.fetchStringOrNull(request) }
        // Any reply whose trimmed text starts with "Fails", in any letter case, is turned into a
        // 401 so callers see a failed login as an HttpException.
        if (responseStr.trim().startsWith("Fails", ignoreCase = true)) {
            throw HttpException(401, "Login failed")
        }
    }

    suspend fun getPeers(torrentHash: String): List<PeerInfo> {
        val any = getPath("/sync/torrentPeers?hash=" + torrentHash + "&rid=0")
        // A missing or non-object reply, or one without "peers", gives an empty list instead of an
        // error.
        val obj = JsonExtractor.getObject(any as? JsonObject, "peers") ?: return emptyList()
        val out = ArrayList<PeerInfo>()
        // Peers arrive as an object keyed by address, so the key becomes `address`, and entries
        // that are not objects are skipped.
        for ((address, v) in obj) {
            val peerObj = v as? JsonObject ?: continue
            val conn = PeerInfo()
            conn.address = address
            conn.client = JsonExtractor.getString(peerObj, "client")
            conn.country = JsonExtractor.getString(peerObj, "country")
            conn.progress = JsonExtractor.getDouble(peerObj, "progress") ?: 0.0
            conn.dlSpeed = JsonExtractor.getLong(peerObj, "dl_speed") ?: 0L
            conn.upSpeed = JsonExtractor.getLong(peerObj, "up_speed") ?: 0L
            conn.flags = JsonExtractor.getString(peerObj, "flags")
            out += conn
        }
        // Fastest downloaders come first: peers at 10, 500 and 0 bytes/s come out in the order
        // 500, 10, 0.
        return out.sortedByDescending { it.dlSpeed }
    }

    suspend fun getTrackers(hashTorrent: String): ArrayList<TrackerInfo> {
        val any = getPath("/torrents/trackers?hash=" + hashTorrent)
        // This cast is not a safe cast, so a null reply throws here rather than producing an empty
        // list; the same holds in getTorrentFiles and getTorrentInfo.
        val arr = JsonExtractor.getArray(any as JsonElement)
        val trackerList = ArrayList<TrackerInfo>()
        for (t in arr) {
            val conn = TrackerInfo()
            // Missing tracker fields become "" or 0, except `msg`, which stays nullable.
            conn.url = JsonExtractor.getString(t, "url") ?: ""
            conn.status = JsonExtractor.getInt(t, "status") ?: 0
            conn.msg = JsonExtractor.getString(t, "msg")
            conn.numPeers = JsonExtractor.getInt(t, "num_peers") ?: 0
            conn.numSeeds = JsonExtractor.getInt(t, "num_seeds") ?: 0
            conn.numLeeches = JsonExtractor.getInt(t, "num_leeches") ?: 0
            trackerList += conn
        }
        return trackerList
    }

    suspend fun getTorrentProperties(torrentHash: String): TorrentProperties {
        val any = getPath("/torrents/properties?hash=" + torrentHash)
        val obj = any as? JsonObject
        val conn = TorrentProperties()
        conn.savePath = JsonExtractor.getString(obj, "save_path")
        conn.totalSize = JsonExtractor.getLong(obj, "total_size")
        conn.totalDownloaded = JsonExtractor.getLong(obj, "total_downloaded")
        conn.totalUploaded = JsonExtractor.getLong(obj, "total_uploaded")
        conn.timeElapsed = JsonExtractor.getLong(obj, "time_elapsed")
        conn.seedingTime = JsonExtractor.getLong(obj, "seeding_time")
        conn.additionDate = JsonExtractor.getLong(obj, "addition_date")
        // A completion date of 0 or below becomes null, so a torrent that is still downloading has
        // no completion date instead of 0.
        conn.completionDate = JsonExtractor.getLong(obj, "completion_date")?.takeIf { it > 0 }
        conn.comment = JsonExtractor.getString(obj, "comment")
        conn.piecesHave = JsonExtractor.getInt(obj, "pieces_have")
        conn.piecesNum = JsonExtractor.getInt(obj, "pieces_num")
        conn.pieceSize = JsonExtractor.getLong(obj, "piece_size")
        conn.shareRatio = JsonExtractor.getDouble(obj, "share_ratio")
        return conn
    }

    suspend fun getCategories(): List<String> {
        val any = getPath("/torrents/categories")
        // Category names are the reply's object keys in natural String order, which is
        // case-sensitive, so "Movies" sorts before "anime"; a non-object reply gives an empty
        // list.
        return (any as? JsonObject)?.keys?.sorted() ?: emptyList()
    }

    suspend fun getPreferences(): TransferLimits {
        val any = getPath("/app/preferences")
        val obj = any as? JsonObject
        // Missing limits read as 0, and the coerceAtLeast calls below turn negative values such as
        // -1 into 0 as well.
        val dl = JsonExtractor.getLong(obj, "dl_limit") ?: 0L
        val up = JsonExtractor.getLong(obj, "up_limit") ?: 0L
        val altDl = JsonExtractor.getLong(obj, "alt_dl_limit") ?: 0L
        val altUp = JsonExtractor.getLong(obj, "alt_up_limit") ?: 0L
        val path = JsonExtractor.getString(obj, "save_path")
        return TransferLimits(
            dl.coerceAtLeast(0),
            up.coerceAtLeast(0),
            altDl.coerceAtLeast(0),
            altUp.coerceAtLeast(0),
            path
        )
    }

    /** postForm with the fields as name to value pairs. */
    suspend fun post(path: String, fields: Array<Pair<String, String>>) =
        postForm(path, Array(fields.size) { FormField(fields[it].first, fields[it].second) })

    /**
     * Fields are added to the multipart form in array order. The reply body is fetched but thrown
     * away, so callers only see success or an exception.
     */
    suspend fun postForm(path: String, fields: Array<FormField>) {
        executeWithRetry {
            // The body is built inside the retry block, so a retry after login sends a newly built
            // form.
            val body = MultipartBuilder()
            body.setMediaType(MultipartForm.FORM)
            for (field in fields) {
                body.addPart(field.name, field.value)
            }
            val requestBody = body.build()
            val url = settings.buildUrl(path)
            val request = RequestBuilder()
                .url(url)
                .post(requestBody)
                .build()
            createHttpClient().fetchStringOrNull(request)
        }
    }

    companion object {
        val TORRENT_TYPE = "application/x-bittorrent".toMediaType()

        // Per-server memo of whether the legacy resume/pause endpoints must be used.
        val capabilityCache = ConcurrentHashMap<String, Boolean>()

        @JvmStatic
        fun addTorrentOptions(pe: MultipartBuilder, category: String?, paused: Boolean) {
            // The category part is sent only when it is non-null and not blank.
            if (!category.isNullOrBlank()) {
                pe.addPart("category", category)
            }

            // The same flag is sent under both "stopped" and "paused", so a server that reads
            // either field name receives it.
            pe.addPart("stopped", paused.toString())
            pe.addPart("paused", paused.toString())
        }

        @JvmStatic
        fun getTransferInfo(syncData: QueryResult): Transfer {
            // Reads only the server state that syncMainData has accumulated; it makes no request
            // itself.
            val json = JsonObject(syncData.serverState)
            // Missing speeds read as 0 and a missing alt-speed flag reads as false, while free
            // space stays null when absent.
            val dl = JsonExtractor.getLong(json, "dl_info_speed") ?: 0L
            val up = JsonExtractor.getLong(json, "up_info_speed") ?: 0L
            val altSpeed = JsonExtractor.getBoolean(json, "use_alt_speed_limits") ?: false
            val freeSpace = JsonExtractor.getLong(json, "free_space_on_disk")
            return Transfer(dl, up, altSpeed, freeSpace)
        }
    }

    fun parseTorrent(json: JsonObject, hash: String): Torrent {
        val server = settings
        val torrent = Torrent()
        // A torrent without a "name" is shown under its hash.
        val name = JsonExtractor.getString(json, "name") ?: hash
        val state = JsonExtractor.getString(json, "state") ?: ""
        val progress = JsonExtractor.getDouble(json, "progress") ?: 0.0
        val dlSpeed = JsonExtractor.getLong(json, "dlspeed") ?: 0L
        val upSpeed = JsonExtractor.getLong(json, "upspeed") ?: 0L
        val ratio = JsonExtractor.getDouble(json, "ratio") ?: 0.0
        val seeds = JsonExtractor.getInt(json, "num_seeds") ?: 0
        val seedsTotal = JsonExtractor.getInt(json, "num_complete") ?: 0
        val peers = JsonExtractor.getInt(json, "num_leechs") ?: 0
        val peersTotal = JsonExtractor.getInt(json, "num_incomplete") ?: 0
        val category = JsonExtractor.getString(json, "category") ?: ""
        // Example: "a, b,,c " becomes [a, b, c]. An absent or empty tags value splits into [""],
        // and the filter then leaves an empty list.
        val tags = (JsonExtractor.getString(json, "tags") ?: "")
            .split(',')
            .map { it.trim() }
            .filterTo(ArrayList()) { it.isNotEmpty() }
        // "size" is preferred, then "total_size", then 0.
        val size = JsonExtractor.getLong(json, "size") ?: (JsonExtractor.getLong(json, "total_size") ?: 0L)
        val eta = JsonExtractor.getLong(json, "eta")
        val priority = JsonExtractor.getInt(json, "priority") ?: 0
        val dlLimit = JsonExtractor.getLong(json, "dl_limit") ?: 0L
        val upLimit = JsonExtractor.getLong(json, "up_limit") ?: 0L
        val addedOn = JsonExtractor.getLong(json, "added_on") ?: 0L
        val forceStart = JsonExtractor.getBoolean(json, "force_start") ?: false
        val savePath = JsonExtractor.getString(json, "save_path")
        // When a limit is absent, the ratio and both seeding-time limits default to -2 and the
        // other limits default to 0.
        val ratioLimit = JsonExtractor.getDouble(json, "ratio_limit") ?: -2.0
        val seedingTimeLimit = JsonExtractor.getInt(json, "seeding_time_limit") ?: -2
        val inactiveSeedingTimeLimit = JsonExtractor.getInt(json, "inactive_seeding_time_limit") ?: -2
        torrent.server = server
        torrent.hash = hash
        torrent.name = name
        torrent.state = state
        torrent.progress = progress
        torrent.dlSpeed = dlSpeed
        torrent.upSpeed = upSpeed
        torrent.ratio = ratio
        torrent.seeds = seeds
        torrent.seedsTotal = seedsTotal
        torrent.peers = peers
        torrent.peersTotal = peersTotal
        torrent.category = category
        torrent.tags = tags
        torrent.size = size
        torrent.eta = eta
        torrent.priority = priority
        torrent.dlLimit = dlLimit
        torrent.upLimit = upLimit
        torrent.addedOn = addedOn
        torrent.forceStart = forceStart
        torrent.savePath = savePath
        torrent.ratioLimit = ratioLimit
        torrent.seedingTimeLimit = seedingTimeLimit
        torrent.inactiveSeedingTimeLimit = inactiveSeedingTimeLimit
        return torrent
    }

    /**
     * The list order follows the iteration order of `syncData.torrents`; the list is presized to
     * the map's size.
     */
    fun getTorrents(syncData: QueryResult): ArrayList<Torrent> {
        val torrentMap = syncData.torrents
        val out = ArrayList<Torrent>(torrentMap.size)
        for ((hash, data) in torrentMap) {
            val json = JsonObject(data)
            out += parseTorrent(json, hash)
        }
        return out
    }

    suspend fun getTorrentFiles(torrentHash: String): List<TorrentFile> {
        val any = getPath("/torrents/files?hash=" + torrentHash)
        val arr = JsonExtractor.getArray(any as JsonElement)
        val out = ArrayList<TorrentFile>()
        for ((index, obj) in arr.withIndex()) {
            // The server's "index" field is used when present; otherwise the file's position in
            // the array is used.
            val idx = JsonExtractor.getInt(obj, "index") ?: index
            val conn = TorrentFile()
            conn.index = idx
            conn.name = JsonExtractor.getString(obj, "name") ?: ""
            conn.size = JsonExtractor.getLong(obj, "size") ?: 0L
            conn.progress = JsonExtractor.getDouble(obj, "progress") ?: 0.0
            // A missing file priority defaults to 1, not 0.
            conn.priority = JsonExtractor.getInt(obj, "priority") ?: 1
            out += conn
        }
        return out
    }

    /** A torrent's share limits: the ratio and the seeding and inactive seeding minutes (-2 the global limit, -1 none). */
    suspend fun setShareLimits(torrentHash: String, ratio: Double, seedingTime: Int, inactiveTime: Int) = postForm(
        "/torrents/setShareLimits",
        arrayOf(FormField("hashes", torrentHash), FormField("ratioLimit", ratio.toString()), FormField("seedingTimeLimit", seedingTime.toString()),
            FormField("inactiveSeedingTimeLimit", inactiveTime.toString())),
    )

    suspend fun setFilePriority(torrentHash: String, fileIds: List<Int>, priority: Int) {
        // File ids are sent as one pipe-separated field; for example, [0, 3, 7] becomes "0|3|7".
        val idsStr = fileIds.joinToString("|")
        val priorityStr = priority.toString()
        val fields = arrayOf(
            (FormField("hash", torrentHash)),
            (FormField("id", idsStr)),
            (FormField("priority", priorityStr))
        )
        postForm("/torrents/filePrio", fields)
    }

    suspend fun setLocation(hashes: List<String>, location: String) {
        val hashesStr = hashes.joinToString("|")
        // The target path is trimmed, so surrounding whitespace never reaches the server.
        val locationStr = location.trim()
        val fields = arrayOf(
            (FormField("hashes", hashesStr)),
            (FormField("location", locationStr))
        )
        postForm("/torrents/setLocation", fields)
    }

    suspend fun setTorrentsRunning(hashes: List<String>, run: Boolean) {
        val hashesStr = hashes.joinToString("|")
        val path1 = if (run) "/torrents/start" else "/torrents/stop"
        val path2 = if (run) "/torrents/resume" else "/torrents/pause"

        // An instance value, including false, takes precedence. The shared cache keyed by
        // `settings.id` is consulted only while this instance has no value.
        val cap = startStopSupported ?: capabilityCache[settings.id]

        // A value of true means resume/pause is used directly, with no probe of start/stop.
        if (cap == true) {
            postForm(path2, arrayOf(FormField("hashes", hashesStr)))
            return
        }

        // Servers without the start/stop endpoints answer 404; fall back to resume/pause.
        try {
            postForm(path1, arrayOf(FormField("hashes", hashesStr)))
            // start/stop succeeded, so false is stored on this instance; the shared cache is not
            // written on this path.
            startStopSupported = false
            return
        } catch (e: HttpException) {
            // Only a 404 leads to the fallback; every other HttpException is rethrown unchanged.
            if (e.code != 404) throw e
        }
        postForm(path2, arrayOf(FormField("hashes", hashesStr)))
        // After a successful fallback, true is stored both here and in the shared cache, so other
        // instances for the same server skip the probe.
        startStopSupported = true
        capabilityCache[settings.id] = true
    }

    suspend fun setTransferLimits(limits: TransferLimits, allTorrents: Boolean) {
        // For a single global change, the normal limits go to the transfer endpoints and the
        // preferences JSON below carries only the alternative limits.
        if (!allTorrents) {
            postForm("/transfer/setDownloadLimit", arrayOf(FormField("limit", maxOf(0L,limits.dlLimit).toString())))
            postForm("/transfer/setUploadLimit", arrayOf(FormField("limit", maxOf(0L,limits.upLimit).toString())))
        }

        val map = LinkedHashMap<String, JsonElement>()
        // With `allTorrents`, the normal limits go into the same preferences JSON instead. Every
        // value is clamped to at least 0 before it is sent.
        if (allTorrents) {
            map.put("dl_limit", JsonPrimitive(maxOf(0L,limits.dlLimit)))
            map.put("up_limit", JsonPrimitive(maxOf(0L,limits.upLimit)))
        }
        map.put("alt_dl_limit", JsonPrimitive(maxOf(0L,limits.altDlLimit)))
        map.put("alt_up_limit", JsonPrimitive(maxOf(0L,limits.altUpLimit)))

        val prefJson = JsonObject(map).toString()

        // Requests run in sequence, so a failure in an earlier post stops the later ones.
        postForm("/app/setPreferences", arrayOf(FormField("json", prefJson)))
    }

    suspend fun getTorrentInfo(torrentHash: String): Torrent? {
        val any = getPath("/torrents/info?hashes=" + torrentHash)
        val arr = JsonExtractor.getArray(any as JsonElement)
        // Only the first element of the reply is used; an empty array gives null.
        val json = arr.firstOrNull() ?: return null
        // The hash in the reply is preferred, with the requested hash as fallback.
        return parseTorrent(json, JsonExtractor.getString(json, "hash") ?: torrentHash)
    }

    suspend fun syncMainData(syncData: QueryResult) {
        // The stored `rid` tells the server which changes the caller already has, so only changes
        // since then are returned.
        val any = getPath("/sync/maindata?rid=" + syncData.rid)
        // A non-object reply leaves `syncData` untouched, including its `rid`.
        val obj = any as? JsonObject ?: return

        val full = JsonExtractor.getBoolean(obj, "full_update") == true
        // A full update replaces the snapshot, so all four collections are cleared before merging;
        // otherwise entries the server no longer lists would remain.
        if (full) {
            syncData.torrents.clear()
            syncData.serverState.clear()
            syncData.categories.clear()
            syncData.tags.clear()
        }

        val torrents = JsonExtractor.getObject(obj, "torrents")
        if (torrents != null) {
            for ((hash, partial) in torrents) {
                val partialMap = partial as? JsonObject ?: continue
                val current = syncData.torrents.getOrPut(hash) { mutableMapOf() }
                // Partial objects are merged into the stored map, so fields absent from the update
                // keep their old values: {state: downloading, progress: 0.5} plus {progress: 0.6}
                // keeps state and updates progress.
                current.putAll(partialMap)
            }
        }

        val removed = JsonExtractor.getStringList(obj["torrents_removed"])
        // Removals are applied after the merge, so a hash that is both updated and removed in one
        // reply ends up removed.
        for (h in removed) syncData.torrents.remove(h)

        val serverState = JsonExtractor.getObject(obj, "server_state")
        if (serverState != null) syncData.serverState.putAll(serverState)

        val cats = JsonExtractor.getObject(obj, "categories")
        if (cats != null) syncData.categories.addAll(cats.keys)

        val catsRemoved = JsonExtractor.getStringList(obj["categories_removed"])
        for (c in catsRemoved) syncData.categories.remove(c)

        val tags = JsonExtractor.getStringList(obj["tags"])
        syncData.tags.addAll(tags)

        val tagsRemoved = JsonExtractor.getStringList(obj["tags_removed"])
        for (t in tagsRemoved) syncData.tags.remove(t)

        // If the reply has no "rid", the old value is kept and the next poll asks for the same
        // changes again.
        syncData.rid = JsonExtractor.getLong(obj, "rid") ?: syncData.rid
    }
}
