/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's padding modifiers and
 * PaddingValues (see ModifierFactory: paddingValues builds padding values by the same mask, as
 * ContentInsets; paddingWithDefaults pads each side by a default mask; padding pads by padding values).
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ContentInsets paddingValues(float bottom, int defaults) {
        return ContentInsets.of(ModifierFactory.paddingValues(bottom, defaults));
    }

    public static ModifierAdapter paddingWithDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end,
            float bottom, int defaults) {
        return ModifierFactory.paddingEachDefaults(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter padding(androidx.compose.ui.Modifier modifier, PaddingValues padding) {
        return ModifierFactory.paddingValues(modifier, padding);
    }
}
