/*
 * A connection check that found the expected server (see LoadedState).
 */
package unnamed;

public final class ConnectionSuccess extends LoadedState {
    public ConnectionSuccess(ProbeSuccess result) {
        super(result);
    }
}
