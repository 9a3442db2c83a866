/*
 * Process-wide holders for code that has no Context: the registry, and the reset handler
 * ArrCtrlApp publishes (a ResetTask over the container).
 */
package unnamed;

public final class AppHolder {
    public static final Registry registry = new Registry();
    public static ResetTask resetHandler;

    private AppHolder() {
    }
}
