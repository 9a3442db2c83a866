/*
 * The kinds of server the app talks to. Each kind carries the key it is stored and imported under,
 * its client family, the API base path appended to the server url before every endpoint, the
 * appName that /system/status reports for it, and how requests authenticate. The order of the
 * first four entries is fixed: code elsewhere switches on the ordinal (RADARR 0, SONARR 1,
 * LIDARR 2, QBITTORRENT 3). titleRes is the string resource of the kind's name, the server form's heading.
 */
package unnamed

enum class ServerType(
    @JvmField val key: String,
    @JvmField val kind: ClientKind,
    @JvmField val apiPath: String,
    @JvmField val appName: String,
    @JvmField val authType: AuthType,
) {
    RADARR("radarr", ClientKind.ARR, "/api/v3", "Radarr", AuthType.API_KEY),
    SONARR("sonarr", ClientKind.ARR, "/api/v3", "Sonarr", AuthType.API_KEY),
    LIDARR("lidarr", ClientKind.ARR, "/api/v1", "Lidarr", AuthType.API_KEY),
    QBITTORRENT("qbittorrent", ClientKind.QBITTORRENT, "/api/v2", "qBittorrent", AuthType.QBITTORRENT),
    READARR("readarr", ClientKind.ARR, "/api/v1", "Readarr", AuthType.API_KEY),
    PROWLARR("prowlarr", ClientKind.ARR, "/api/v1", "Prowlarr", AuthType.API_KEY),
    BAZARR("bazarr", ClientKind.SERVICE, "/api", "Bazarr", AuthType.API_KEY),
    AUTOBRR("autobrr", ClientKind.SERVICE, "/api", "autobrr", AuthType.API_KEY),
    CLEANUPARR("cleanuparr", ClientKind.SERVICE, "/api", "Cleanuparr", AuthType.NONE);

    @JvmField
    val titleRes: Int = when (key) {
        "radarr" -> com.raldevex.arrctrl.R.string.service_radarr
        "sonarr" -> com.raldevex.arrctrl.R.string.service_sonarr
        "lidarr" -> com.raldevex.arrctrl.R.string.service_lidarr
        "qbittorrent" -> com.raldevex.arrctrl.R.string.service_qbittorrent
        "readarr" -> com.raldevex.arrctrl.R.string.service_readarr
        "prowlarr" -> com.raldevex.arrctrl.R.string.service_prowlarr
        "bazarr" -> com.raldevex.arrctrl.R.string.service_bazarr
        "autobrr" -> com.raldevex.arrctrl.R.string.service_autobrr
        else -> com.raldevex.arrctrl.R.string.service_cleanuparr
    }

    companion object {
        /**
         * The entry whose key is the given stored value, or null for an unknown or missing one.
         */
        @JvmStatic
        fun fromValue(value: String?): ServerType? = entries.firstOrNull { it.key == value }
    }
}
