/*
 * Stands in for the image request's option lookup (getDefaultLocal): the value a request sets for
 * a key, else the key's default. A request gives its values as a map of keys to values. Also the
 * name of a cancel button that a restart lambda replays, and of the dialog bodies' check rows and field
 * labels (ActionDialogContent).
 */
package unnamed;

import java.util.Map;

public final class ComposeScreens {
    /** The list toolbar's search field slots (see ToolbarSlotLambda). */
    public static final Object k = new ToolbarSlotLambda((byte) 0);
    public static final Object l = new ToolbarSlotLambda((byte) 1);
    /** The labels and placeholders of ActionDialogContent's two text fields (its default kind). */
    public static final Object composableLambda16 = new ToolbarSlotLambda((byte) 16);
    public static final Object composableLambda17 = new ToolbarSlotLambda((byte) 17);
    public static final Object composableLambda18 = new ToolbarSlotLambda((byte) 18);
    public static final Object composableLambda19 = new ToolbarSlotLambda((byte) 19);

    private ComposeScreens() {
    }

    public static Object getDefaultLocal(Object request, Object key) {
        if (request instanceof Map && ((Map) request).containsKey(key)) {
            return ((Map) request).get(key);
        }
        return key instanceof ConfigKeys.Key ? ((ConfigKeys.Key) key).defaultValue : null;
    }

    /** A row with a check box and its label; a click on the row toggles it (SettingsRows.checkRow). */
    public static void toggleRow(String label, boolean checked, SuspendFunction onChange, Object composer, int changed) {
        SettingsRows.checkRow(label, checked, onChange, composer);
    }

    /** A Cancel button for target's work (ReplayedComposables.cancelButton). */
    public static void render(Cancelable target, SuspendBlock onCancelled, Composer composer, int changed) {
        ReplayedComposables.cancelButton(target, onCancelled, composer, changed);
    }
}
