/*
 * A class the decompiled code uses under several roles. Here only its kotlin stdlib part:
 * lazy(mode, initializer) stands in for kotlin.LazyKt.lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class Payload {
    public static LazyValue lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /** Material3's Scaffold, under the name the add-series screen calls it (see Scaffolds). */
    public static void show(androidx.compose.ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
                            long containerColor, long contentColor, Object insets, Object content, Object composer, int changed, int defaults) {
        Scaffolds.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content, composer, changed, defaults);
    }
}
