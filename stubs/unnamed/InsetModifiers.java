/*
 * Compose's window-inset padding modifiers under the name the decompiled code calls them by.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier imePadding(androidx.compose.ui.Modifier modifier) {
        return ModifierAdapter.of(WindowInsetsPadding_androidKt.imePadding(modifier));
    }
}
