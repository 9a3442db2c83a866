/*
 * The client family of a ServerType: the *arr servers share one REST style (API key header,
 * /system/status with an appName), qBittorrent has its own Web API with a login session, and the
 * other services (Bazarr, autobrr, Cleanuparr) each have their own API.
 */
package unnamed

enum class ClientKind {
    ARR,
    QBITTORRENT,
    SERVICE,
}
