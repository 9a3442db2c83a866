/*
 * The address answered, but not as the expected kind of server; appName is the name it reported
 * instead, or null when it reported none.
 */
package unnamed;

public final class UnexpectedServer implements ErrorInfo {
    public final String appName;

    public UnexpectedServer(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        return appName == null ? "Unexpected server" : "Unexpected server: " + appName;
    }
}
