/*
 * Turns failures into what screens keep and show: from wraps a thrown error as a LoadError, and
 * describe gives the text for a LoadError, an exception (ErrorText.describe) or a probe outcome.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static LoadError from(Throwable error) {
        return new LoadError(error);
    }

    public static String describe(Context context, Throwable error) {
        return ErrorText.describe(context, error, null);
    }

    /** The text for an error state in a composition; type is the server's type when the caller knows it. */
    public static String describe(Object error, Object type, Object composer) {
        Context context = (Context) ((androidx.compose.runtime.Composer) composer)
                .consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ServerType serverType = type instanceof ServerType ? (ServerType) type : null;
        if (error instanceof LoadError) {
            return ErrorText.describe(context, ((LoadError) error).error, serverType);
        }
        if (error instanceof Throwable) {
            return ErrorText.describe(context, (Throwable) error, serverType);
        }
        if (error instanceof ConnectionResult) {
            return String.valueOf(((ConnectionResult) error).result);
        }
        return error == null ? "" : error.toString();
    }
}
