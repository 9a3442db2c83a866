/*
 * Static helpers the decompiled code calls through ErrorText: stateOf is Compose's mutableStateOf;
 * describe turns a failed request to a server into the text the app shows for it; content is TextLambda kind 1's.
 */
package unnamed;

import android.content.Context;

public final class ErrorText {
    private ErrorText() {
    }

    public static MutableStateAdapter stateOf(Object value) {
        return MutableStateAdapter.of(value);
    }

    /** The error's own message, or its kind when it has none; empty when there is no error. */
    public static String describe(Context context, Throwable error, ServerType type) {
        if (error == null) {
            return "";
        }
        String message = error.getMessage();
        return message != null && !message.isEmpty() ? message : error.getClass().getSimpleName();
    }

    /**
     * TextLambda kind 1's content, whose body no file holds: its two texts, then its two actions as buttons (OK,
     * enabled by the flag, and Cancel).
     */
    public static void content(String title, String text, boolean enabled, ActionFunction confirm, ActionFunction dismiss,
            Composer composer, int changed) {
        TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
        TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
        Buttons.textButton(StringResources.stringResource(android.R.string.ok, composer), confirm, null, enabled, null, composer, 0, 20);
        Buttons.textButton(StringResources.stringResource(android.R.string.cancel, composer), dismiss, null, true, null, composer, 0, 28);
    }
}
