/*
 * The app's settings as ArrCtrlApp wires them: first is the application context, second the
 * StateFlow of AppSettings (its defaults until the stored values arrive), third the StateFlow of
 * the stored flag, and fourth the updater that writes a changed copy of the settings.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class SettingsStore {
    public Object first;
    public StateFlow second;
    public StateFlow third;
    public SettingsMapper fourth;

    /** The current settings, as they are stored (the updater's current settings). */
    public final AppSettings loadSettings() {
        return fourth.current();
    }
}
