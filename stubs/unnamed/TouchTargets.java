/*
 * Material3's minimumInteractiveComponentSize modifier as a constant of the decompiled code.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;

public final class TouchTargets {
    public static final Modifier MINIMUM =
            ModifierAdapter.of(InteractiveComponentSizeKt.minimumInteractiveComponentSize(androidx.compose.ui.Modifier.Companion));

    private TouchTargets() {
    }
}
