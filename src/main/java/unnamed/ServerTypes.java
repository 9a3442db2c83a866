/*
 * Reads the server type an imported entry names: its key (radarr, qbittorrent...) or its app name,
 * ignoring case and surrounding blanks; null when the name is missing or unknown.
 */
package unnamed;

public final class ServerTypes {
    private ServerTypes() {
    }

    public static ServerType fromString(String name) {
        if (name == null) {
            return null;
        }
        String wanted = name.trim();
        for (ServerType type : ServerType.values()) {
            if (type.key.equalsIgnoreCase(wanted) || type.appName.equalsIgnoreCase(wanted)) {
                return type;
            }
        }
        return null;
    }
}
