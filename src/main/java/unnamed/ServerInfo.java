/*
 * TODO
 */
package unnamed;

public class ServerInfo {
}
