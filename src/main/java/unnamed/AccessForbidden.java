/*
 * A probe outcome: qBittorrent refused the login with 403 (for example after too many failed attempts).
 */
package unnamed;

public final class AccessForbidden implements ErrorInfo {
    public static final AccessForbidden INSTANCE = new AccessForbidden();

    private AccessForbidden() {
    }

    @Override
    public String toString() {
        return "Access forbidden";
    }
}
