/*
 * ApiUrlConfig is the name several clients give the server record; it is the same class as
 * ServerConfig, so a server passes between them unchanged.
 */
package unnamed

typealias ApiUrlConfig = ServerConfig
