/*
 * Stands in for the image request's option lookup (getDefaultLocal): the value a request sets for
 * a key, else the key's default. A request gives its values as a map of keys to values. Also the
 * name of a cancel button that a restart lambda replays, and of the size-change modifier the popup content uses.
 * name of a cancel button that a restart lambda replays, and of the dialog bodies' check rows and field
 * labels (ActionDialogContent), of a validated text field's change (updateValidatedInput), and of
 * a new CompletableDeferred (createDefault). QueueItemCard is the restart of a running task's card (ComposeLambdaSlot
 * case 15) whose body is in no file: the task as text and its Cancel button (ReplayedComposables).
 */
package unnamed;

import java.util.Map;

public final class ComposeScreens {
    /** The icon of PreviewLambda kind 13's button. */
    public static final PreviewIconContent i = new PreviewIconContent((byte) 13);
    /** The icon of PreviewLambda kind 14's button. */
    public static final PreviewIconContent u = new PreviewIconContent((byte) 14);
    /** The icon of PreviewLambda kind 15's button. */
    public static final PreviewIconContent A = new PreviewIconContent((byte) 15);
    /** The icon of PreviewLambda kind 16's button. */
    public static final PreviewIconContent n = new PreviewIconContent((byte) 16);
    /** The icon of PreviewLambda kind 17's button. */
    public static final PreviewIconContent f = new PreviewIconContent((byte) 17);

    /** The list toolbar's search field slots (see ToolbarSlotLambda). */
    public static final Object k = new ToolbarSlotLambda((byte) 0);
    public static final Object l = new ToolbarSlotLambda((byte) 1);
    /** The labels and placeholders of ActionDialogContent's two text fields (its default kind). */
    public static final Object composableLambda16 = new ToolbarSlotLambda((byte) 16);
    public static final Object composableLambda17 = new ToolbarSlotLambda((byte) 17);
    public static final Object composableLambda18 = new ToolbarSlotLambda((byte) 18);
    public static final Object composableLambda19 = new ToolbarSlotLambda((byte) 19);

    /** The notification settings' top bar (see PushSettingsNames). */
    public static final ComposableLambda topBar = PushSettingsNames.topBar;

    private ComposeScreens() {
    }

    /** Modifier.onSizeChanged: block gets each new size of the content (an IntSize). */
    public static ModifierAdapter withFocusChange(androidx.compose.ui.Modifier modifier, SuspendFunction block) {
        return ModifierAdapter.of(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, size -> {
            block.invoke(size);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** kotlinx.coroutines' CompletableDeferred() with no parent. */
    public static kotlinx.coroutines.CompletableDeferred createDefault() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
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

    public static void QueueItemCard(TaskState task, Cancelable target, l61 onCancelled, Object composer, int changed) {
        ReplayedComposables.itemRow(task, null, composer);
        ReplayedComposables.cancelButton(target, onCancelled, composer, changed);
    }

    /** A Cancel button for target's work (ReplayedComposables.cancelButton). */
    public static void render(Cancelable target, SuspendBlock onCancelled, Composer composer, int changed) {
        ReplayedComposables.cancelButton(target, onCancelled, composer, changed);
    }

    /** A validated text field's change: the text, its trimmed value, and its error cleared. */
    public static void updateValidatedInput(StateHolder text, StateHolder value, StateHolder error, String input) {
        text.setValue(input);
        value.setValue(input.trim());
        error.setValue(null);
    }
}
