/*
 * Holds the Compose composition locals the modifier nodes read under the names the code uses:
 * pinnable is the real LocalPinnableContainer, context the key of LocalContext (see AndroidLocals).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.PinnableContainerKt;

public final class Locals {
    public static final ProvidableCompositionLocal pinnable = PinnableContainerKt.getLocalPinnableContainer();
    public static final CompositionLocalKey context = AndroidLocals.LOCAL_CONTEXT;

    private Locals() {
    }
}
