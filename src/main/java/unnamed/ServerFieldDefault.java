/*
 * Initial values of the edit-server form's text fields: the existing server's name (kind 0), url (1) or
 * username (2), else the initial value handed to the screen, else empty.
 */
package unnamed;

public final class ServerFieldDefault implements Lambda0 {
    public final byte kind;
    public ServerConfig server;
    public String initial;

    public ServerFieldDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String value;
        if (server != null) {
            value = kind == 0 ? server.name : kind == 1 ? server.url : server.username;
        } else {
            value = initial;
        }
        return StateHelpers.mutableStateOf(value == null ? "" : value);
    }
}
