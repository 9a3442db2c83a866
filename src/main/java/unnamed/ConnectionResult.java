/*
 * The finished connection check of a server form or list: result is the probe's outcome
 * (ServerProbe). A ConnectionSuccess when the probe found the expected server.
 */
package unnamed;

public class ConnectionResult implements ErrorState {
    public final ErrorInfo result;

    public ConnectionResult(ErrorInfo result) {
        this.result = result;
    }

    /** The result of a probe outcome: a ConnectionSuccess for a ProbeSuccess. */
    public static ConnectionResult of(ErrorInfo result) {
        return result instanceof ProbeSuccess ? new ConnectionSuccess((ProbeSuccess) result) : new ConnectionResult(result);
    }

    @Override
    public String toString() {
        return String.valueOf(result);
    }
}
