/*
 * Reads the server form's fields (TorrentDetailsContent) into a ServerConfig: the name (the default
 * name when left empty), the normalized address, the API key or the qBittorrent username and password,
 * and the pinned certificate when it was pinned for this address's host.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.UUID;

final class ServerForm {
    private ServerForm() {
    }

    static String text(Object state) {
        Object value = state == null ? null : ((MutableState) state).getValue();
        return value == null ? "" : value.toString().trim();
    }

    /** The form's server, or null when its address cannot be used. */
    static ServerConfig configOf(String id, ServerType type, String url, boolean usesApiKey, String defaultName,
            Object nameState, Object apiKeyState, Object usernameState, Object passwordState, Object certState,
            Object certHostState) {
        String address = url == null ? null : UrlUtils.normalize(url);
        if (address == null) {
            return null;
        }
        String name = text(nameState);
        if (name.isEmpty()) {
            name = defaultName == null ? type.appName : defaultName;
        }
        String certificate = "";
        ParsedUrl parsed = new UrlParser().parse(null, address).build();
        if (parsed.host.equalsIgnoreCase(text(certHostState))) {
            certificate = text(certState);
        }
        return new ServerConfig(id == null ? UUID.randomUUID().toString() : id, type, name, address,
                usesApiKey ? text(apiKeyState) : "", usesApiKey ? "" : text(usernameState),
                usesApiKey ? "" : text(passwordState), certificate);
    }
}
