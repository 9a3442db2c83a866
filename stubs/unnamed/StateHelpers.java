/*
 * Stands in, under a name the decompiled code calls, for Compose runtime state functions: mutableStateOf
 * (also called stateOf) and rememberUpdatedState. This holds only those members; the class's other members
 * the code calls (colorScheme, typography, trustDialog) belong to the app's theme and screens.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }

    public static <T> MutableStateAdapter<T> stateOf(T value) {
        return MutableStateAdapter.of(value);
    }

    /** A remembered state that always holds the latest value given (the real rememberUpdatedState). */
    public static <T> MutableStateAdapter<T> rememberUpdatedState(T value, Object composer) {
        return new MutableStateAdapter<>((androidx.compose.runtime.MutableState<T>)
                SnapshotStateKt.rememberUpdatedState(value, (androidx.compose.runtime.Composer) composer, 0));
    }
}
