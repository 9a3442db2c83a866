/*
 * Static helpers the decompiled code calls through ErrorText: stateOf is Compose's mutableStateOf;
 * describe turns a failed request to a server into the text the app shows for it.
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
}
