/*
 * Stands in for ComponentActivity's context-available listener that hands the saved activity-result
 * state back to the registry. The real activity restores its own registry; attachTo and the
 * listener call have nothing more to do.
 */
package unnamed;

public final class BackPressedHandler {
    public BaseComponentActivity activity;

    public final void attachTo(BaseComponentActivity parent) {
    }
}
