/*
 * How a server kind authenticates: API_KEY sends the key in a header on every request, QBITTORRENT
 * logs in with user name and password to a cookie session (or sends a key when one is set), and
 * NONE needs neither. Server import checks the key or the login against this.
 */
package unnamed

enum class AuthType {
    API_KEY,
    QBITTORRENT,
    NONE,
}
