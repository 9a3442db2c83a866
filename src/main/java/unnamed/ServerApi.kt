/*
 * Wraps one server's JSON REST endpoints for logs, commands, backups, updates and system status.
 * Every public call first takes an OkHttpClient from getSession, builds its URL through
 * ApiUrlConfig.buildUrl, runs the blocking network call on Dispatchers.IO, and maps the reply into
 * plain model objects. No state is kept between calls beyond the two constructor dependencies, so
 * the methods can be called in any order.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

class ServerApi(private val client: ClientFactory, private val urlBuilder: ApiUrlConfig) {

	companion object {
		/**
		 * Shared by all instances; holds exactly the four ServerType values listed.
		 */
		val allowedTypes = setOf(
			ServerType.SONARR,
			ServerType.RADARR,
			ServerType.LIDARR,
			ServerType.READARR
		)
	}

	suspend fun getLogs(page: Int, filter: String?, pageSize: Int): Pair<List<LogEntry>, Int> {
		// A null filter adds no level parameter; a filter of "warn" appends "&level=warn" to the
		// query.
		val filterStr = if (filter == null) "" else "&level=$filter"
		val session = getSession()
		// The server is asked for time-descending order, so page 1 holds the latest entries.
		val request = getRequest(urlBuilder.buildUrl("/log?page=$page&pageSize=$pageSize&sortKey=time&sortDirection=descending$filterStr"), "Accept", "application/json")
		val json = withContext(Dispatchers.IO) { session.fetchJson(request) } as? JsonObject
		val entries = json.getArray("records").objects()
			.mapNotNull {
				val entry = it
				val id = entry.getInt("id")
				// Records without an integer id are dropped instead of failing the whole page.
				if (id == null) return@mapNotNull null

				// Accepts timestamps with an offset as well as plain ISO-8601 instants
				val time = entry.getString("time")?.let { s ->
					runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
						?: runCatching { Instant.parse(s) }.getOrNull()
				}
				// An unparseable time leaves time null but keeps the entry; level is lowercased,
				// so "Info" becomes "info".
				val logEntry = LogEntry(
					id = id,
					time = time,
					level = entry.getString("level").orEmpty().lowercase(),
					logger = entry.getString("logger"),
					message = entry.getString("message").orEmpty(),
					exception = entry.getString("exception"),
					exceptionType = entry.getString("exceptionType")
				)
				return@mapNotNull logEntry
			}
		// When totalRecords is absent the total falls back to this page's size, e.g. 25 mapped
		// entries gives 25.
		return Pair(entries, json.getInt("totalRecords") ?: entries.size)
	}

	suspend fun sendCommand(name: String) {
		val session = getSession()
		val url = urlBuilder.buildUrl("/command")
		// Serialises to a one-field object, e.g. name "X" becomes {"name":"X"}.
		val body = JsonObject(mapOf(Pair("name", JsonPrimitive(name)))).toString()
		val request = buildRequest(body, jsonMediaType, Request.Builder().url(url), "POST")
		// The reply is not used by this method.
		withContext(Dispatchers.IO) { session.send(request) }
		return
	}

	suspend fun listBackups(): List<BackupInfo> {
		val session = getSession()
		val request = getRequest(urlBuilder.buildUrl("/system/backup"), "Accept", "application/json")
		val r = withContext(Dispatchers.IO) { session.fetchJson(request) }
		// Backups are sorted newest first after mapping; a null time compares below any instant,
		// so undated backups end up last.
		return r.asObjects().mapNotNull {
			val entry = it
			val id = entry.getInt("id")
			if (id == null) return@mapNotNull null
			val name = entry.getString("name").orEmpty()
			val type = entry.getString("type").orEmpty()
			// Entries without an id are skipped; a missing size becomes 0.
			val size = entry.getLong("size") ?: 0L
			// Accepts timestamps with an offset as well as plain ISO-8601 instants
			val time = entry.getString("time")?.let { s ->
				runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
					?: runCatching { Instant.parse(s) }.getOrNull()
			}
			val backup = BackupInfo(
				id = id,
				name = name,
				type = type,
				size = size,
				time = time
			)
			return@mapNotNull backup
		}.sortedByDescending { it.time }
	}

	suspend fun deleteBackup(id: Int) {
		val session = getSession()
		val url = urlBuilder.buildUrl("/system/backup/$id")
		// Sends a DELETE for one backup, e.g. id 7 targets /system/backup/7 under buildUrl's base.
		val request = Request.Builder().url(url).delete().build()
		withContext(Dispatchers.IO) { session.send(request) }
		return
	}

	suspend fun checkUpdates(): List<ServerUpdate> {
		val session = getSession()
		val request = getRequest(urlBuilder.buildUrl("/update"), "Accept", "application/json")
		val r = withContext(Dispatchers.IO) { session.fetchJson(request) }
		return r.asObjects().mapNotNull {
			val data = it
			val changes = data.getObject("changes")
			// An update without a version string is dropped; missing boolean flags default to
			// false.
			val version = data.getString("version") ?: return@mapNotNull null
			ServerUpdate(
				version = version,
				branch = data.getString("branch"),
				releaseDate = parseInstant(data.getString("releaseDate")),
				installed = data.getBoolean("installed") ?: false,
				installedOn = parseInstant(data.getString("installedOn")),
				installable = data.getBoolean("installable") ?: false,
				latest = data.getBoolean("latest") ?: false,
				newChanges = changes.getArray("new").strings(),
				fixedChanges = changes.getArray("fixed").strings()
			)
		}
	}

	suspend fun getSystemStatus(): ScriptInfo {
		val session = getSession()
		val statusRequest = getRequest(urlBuilder.buildUrl("/system/status"), "Accept", "application/json")
		val statusResult = withContext(Dispatchers.IO) { session.fetchJson(statusRequest) }
		val status = (statusResult as? JsonObject)
		// The host config is optional; any failure leaves it null
		val hostConfig = runCatching {
			// A second request on its own session fetches /config/host; its failure does not
			// affect the status result.
			val hostSession = getSession()
			val url = urlBuilder.buildUrl("/config/host")
			val request = Request.Builder().url(url).header("Accept", "application/json").get().build()
			withContext(Dispatchers.IO) { hostSession.fetchJson(request) } as? JsonObject
		}.getOrNull()
		// branch prefers the status reply and falls back to host config; updateMechanism comes
		// only from host config, so it is null when that request failed.
		return ScriptInfo(
			version = status.getString("version"),
			branch = status.getString("branch") ?: hostConfig.getString("branch"),
			isDocker = status.getBoolean("isDocker") ?: false,
			updateMechanism = hostConfig.getString("updateMechanism"),
			packageUpdateMechanismMessage = status.getString("packageUpdateMechanismMessage")
		)
	}
	
	/**
	 * Called again for every request, so each call uses whatever client clientFor returns for this
	 * URL config.
	 */
	fun getSession(): OkHttpClient {
		return client.clientFor(urlBuilder)
	}
}
