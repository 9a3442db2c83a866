/*
 * One server entry that ServerConfigParser read successfully: the new ServerConfig it describes.
 */
package unnamed;

public final class ServerEntry implements Diagnostic {
    public ServerConfig config;

    @Override
    public String toString() {
        return "ServerEntry(config=" + config + ")";
    }
}
