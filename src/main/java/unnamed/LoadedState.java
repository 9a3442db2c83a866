/*
 * A connection check that passed: the server form may save the server straight away.
 */
package unnamed;

public class LoadedState extends ConnectionResult {
    public LoadedState(ProbeSuccess result) {
        super(result);
    }
}
