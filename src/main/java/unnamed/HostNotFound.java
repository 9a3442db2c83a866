/*
 * A probe outcome: the server's host name could not be resolved.
 */
package unnamed;

public final class HostNotFound implements ErrorInfo {
    public static final HostNotFound INSTANCE = new HostNotFound();

    private HostNotFound() {
    }

    @Override
    public String toString() {
        return "Host not found";
    }
}
