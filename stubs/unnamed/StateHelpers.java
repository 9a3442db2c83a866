/*
 * Stands in, under a name the decompiled code calls, for Compose runtime state functions: mutableStateOf
 * (also called stateOf) and rememberUpdatedState, and for MaterialTheme.colorScheme and .typography (read
 * through their locals as the ColorScheme and Typography views). trustDialog, the app's certificate trust
 * dialog, hands on to Widgets.TrustDialog.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }

    public static ColorScheme colorScheme(Composer composer) {
        return (ColorScheme) composer.consume(ColorLocals.COLOR_SCHEME);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(TypographyKey.LOCAL);
    }

    public static void trustDialog(String host, String fingerprint, boolean certificateChanged, Lambda0 onTrust, Lambda0 onDismiss,
            Composer composer, int changed) {
        Widgets.TrustDialog(host, fingerprint, certificateChanged, onTrust, onDismiss, composer, changed);
    }

    /** A remembered state that always holds the latest value given (the real rememberUpdatedState). */
    public static <T> MutableStateAdapter<T> rememberUpdatedState(T value, Object composer) {
        return new MutableStateAdapter<>((androidx.compose.runtime.MutableState<T>)
                SnapshotStateKt.rememberUpdatedState(value, (androidx.compose.runtime.Composer) composer, 0));
    }
}
