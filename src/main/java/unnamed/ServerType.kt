/*
 * The kinds of server the app talks to. Each kind carries the key it is stored and imported under,
 * its client family, the API base path appended to the server url before every endpoint, the
 * appName that /system/status reports for it, how requests authenticate, and the string resource
 * the screens name it by (labelRes). The order of the first four entries is fixed: code elsewhere
 * switches on the ordinal (RADARR 0, SONARR 1, LIDARR 2, QBITTORRENT 3). The obfuscated code names it bi3.
 */
package unnamed

import com.raldevex.arrctrl.R

enum class ServerType(
    @JvmField val key: String,
    @JvmField val kind: ClientKind,
    @JvmField val apiPath: String,
    @JvmField val appName: String,
    @JvmField val authType: AuthType,
    @JvmField val labelRes: Int,
) : bi3 {
    RADARR("radarr", ClientKind.ARR, "/api/v3", "Radarr", AuthType.API_KEY, R.string.service_radarr),
    SONARR("sonarr", ClientKind.ARR, "/api/v3", "Sonarr", AuthType.API_KEY, R.string.service_sonarr),
    LIDARR("lidarr", ClientKind.ARR, "/api/v1", "Lidarr", AuthType.API_KEY, R.string.service_lidarr),
    QBITTORRENT("qbittorrent", ClientKind.QBITTORRENT, "/api/v2", "qBittorrent", AuthType.QBITTORRENT, R.string.service_qbittorrent),
    READARR("readarr", ClientKind.ARR, "/api/v1", "Readarr", AuthType.API_KEY, R.string.service_readarr),
    PROWLARR("prowlarr", ClientKind.ARR, "/api/v1", "Prowlarr", AuthType.API_KEY, R.string.service_prowlarr),
    BAZARR("bazarr", ClientKind.SERVICE, "/api", "Bazarr", AuthType.API_KEY, R.string.service_bazarr),
    AUTOBRR("autobrr", ClientKind.SERVICE, "/api", "autobrr", AuthType.API_KEY, R.string.service_autobrr),
    CLEANUPARR("cleanuparr", ClientKind.SERVICE, "/api", "Cleanuparr", AuthType.NONE, R.string.service_cleanuparr);

    /** labelRes under the name the movie list reads it by. */
    val nameRes: Int
        get() = labelRes

    /** labelRes under the name the service rows read it by. */
    @JvmField
    val titleRes: Int = labelRes

    /** The status of a kind's service row once at least one server of it is set up. */
    @JvmField
    val summaryRes: Int = R.string.service_set_up

    companion object {
        /** No type: what a server record without a known type holds (FetchListCoroutine makes no request for it). */
        @JvmField
        val NONE: ServerType? = null

        /** The kind whose queue items the manual import screen does not take (it imports movies and episodes). */
        @JvmField
        val IMPORT_UNSUPPORTED: ServerType = LIDARR

        /**
         * The entry whose key is the given stored value, or null for an unknown or missing one.
         */
        @JvmStatic
        fun fromValue(value: String?): ServerType? = entries.firstOrNull { it.key == value }
    }
}
