/*
 * Stands in for the image request's option lookup (getDefaultLocal): the value a request sets for
 * a key, else the key's default. A request gives its values as a map of keys to values. Also the
 * name of a cancel button that a restart lambda replays.
 */
package unnamed;

import java.util.Map;

public final class ComposeScreens {
    /** The list toolbar's search field slots (see ToolbarSlotLambda). */
    public static final Object k = new ToolbarSlotLambda((byte) 0);
    public static final Object l = new ToolbarSlotLambda((byte) 1);

    /** The notification settings' top bar (see PushSettingsNames). */
    public static final ComposableLambda topBar = PushSettingsNames.topBar;

    private ComposeScreens() {
    }

    public static Object getDefaultLocal(Object request, Object key) {
        if (request instanceof Map && ((Map) request).containsKey(key)) {
            return ((Map) request).get(key);
        }
        return key instanceof ConfigKeys.Key ? ((ConfigKeys.Key) key).defaultValue : null;
    }

    /** A Cancel button for target's work (ReplayedComposables.cancelButton). */
    public static void render(Cancelable target, SuspendBlock onCancelled, Composer composer, int changed) {
        ReplayedComposables.cancelButton(target, onCancelled, composer, changed);
    }
}
