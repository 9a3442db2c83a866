/*
 * ApiUrlConfig and Server are the names several clients and the server repository give the server
 * record; they are the same class as ServerConfig, so a server passes between them unchanged.
 */
package unnamed

typealias ApiUrlConfig = ServerConfig

typealias Server = ServerConfig

/** The url of an API endpoint of the server: the same as buildUrl. */
fun ServerConfig.apiUrl(endpoint: String): String = buildUrl(endpoint)
