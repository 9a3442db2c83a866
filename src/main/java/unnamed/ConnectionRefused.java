/*
 * A probe outcome: nothing accepted the connection at the server's address and port.
 */
package unnamed;

public final class ConnectionRefused implements ErrorInfo {
    public static final ConnectionRefused INSTANCE = new ConnectionRefused();

    private ConnectionRefused() {
    }

    @Override
    public String toString() {
        return "Connection refused";
    }
}
