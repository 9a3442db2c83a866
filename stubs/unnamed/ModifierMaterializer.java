/*
 * Stands in, under the name the decompiled code calls, for the Compose UI's ComposedModifierKt.materialize (it
 * turns the composed parts of a modifier into real modifier elements in the current composition) and, merged
 * into the same class, for kotlinx.serialization's Json { ... } builder (buildJson, buildParser) and for
 * androidx.collection's shared empty object array (EMPTY_OBJECTS).
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierMaterializer {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ModifierMaterializer() {
    }

    public static ModifierAdapter materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierAdapter.of(ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) composer, modifier));
    }

    public static JsonParser buildJson(Object configure) {
        return JsonParser.create(configure);
    }

    public static JsonParser buildParser(Object configure) {
        return JsonParser.create(configure);
    }
}
