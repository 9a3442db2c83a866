/*
 * The title of the edit-server screen's delete dialog, naming the server. Its body is not written yet.
 */
package unnamed;

public final class DeleteTitle {
    public final byte kind;
    public ServerConfig server;

    public DeleteTitle(byte kind) {
        this.kind = kind;
    }
}
