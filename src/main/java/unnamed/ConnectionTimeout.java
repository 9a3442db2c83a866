/*
 * A probe outcome: the server did not answer in time.
 */
package unnamed;

public final class ConnectionTimeout implements ErrorInfo {
    public static final ConnectionTimeout INSTANCE = new ConnectionTimeout();

    private ConnectionTimeout() {
    }

    @Override
    public String toString() {
        return "Connection timed out";
    }
}
