/*
 * One of the decompiled code's names for a Compose mutable state (the real androidx MutableState). The
 * names MutableState, ObservableState, MutableValue, StateHolder, MutableStateValue and db2 extend one another, so the one
 * state object the code makes, a MutableStateAdapter over a real snapshot state, is of each of them.
 */
package unnamed;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, ReadableState<T> {
    /** Under the same obfuscated name: material3's LinearProgressIndicator of a progress read through progress (see TorrentDetailsNames). */
    static void progressBar(Lambda0 progress, androidx.compose.ui.Modifier modifier, long color, long trackColor, float gap, Object composer,
            int changed, int defaults) {
        TorrentDetailsNamesKt.linearProgress(progress, modifier, composer);
    }
}
