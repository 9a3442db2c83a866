/*
 * Initial values of the edit-server form's saved fields, from the existing server (or defaults when
 * there is none): kind 3 its id (a new one otherwise), 0 its pinned fingerprint, 1 the origin that
 * fingerprint was accepted for, 2 whether it authenticates with an API key.
 */
package unnamed;

public final class ServerFieldInit implements Lambda0 {
    public final byte kind;
    public ServerConfig server;

    public ServerFieldInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return server != null ? server.id : java.util.UUID.randomUUID().toString();
            case 0:
                return StateHelpers.mutableStateOf(server != null && server.certSha256 != null ? server.certSha256 : "");
            case 1:
                return StateHelpers.mutableStateOf(server != null ? TorrentUiUtils.originOf(server.url) : null);
            default:
                return StateHelpers.mutableStateOf(server == null || !server.apiKey.isEmpty());
        }
    }
}
