/*
 * The top bar of the edit-server screen: the title (the server's name or the kind's default name) and,
 * for an existing server, the delete action. Its body is not written yet.
 */
package unnamed;

public final class TopBarContent {
    public final byte kind;
    public ServerConfig existing;
    public String defaultName;
    public MutableState showDeleteDialog;

    public TopBarContent(byte kind) {
        this.kind = kind;
    }
}
