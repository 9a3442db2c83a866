/*
 * Stands in for the Compose UI's ComposedModifierKt.materialize under the name the decompiled layouts call:
 * it turns the composed parts of a modifier into real modifier elements in the current composition.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierAdapter materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierAdapter.of(ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) composer, modifier));
    }
}
