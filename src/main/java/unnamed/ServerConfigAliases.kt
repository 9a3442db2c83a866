/*
 * ApiUrlConfig is the name several clients give the server record; it is the same class as
 * ServerConfig, so a server passes between them unchanged.
 */
package unnamed

typealias ApiUrlConfig = ServerConfig

/** The url of an API endpoint of the server: the same as buildUrl. */
fun ServerConfig.apiUrl(endpoint: String): String = buildUrl(endpoint)
