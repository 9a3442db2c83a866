/*
 * Stands in, under a name the decompiled layouts call, for the Compose UI's Composer.materialize (the
 * modifier with its composed parts resolved, see ModifierMaterializer). The class's other members the
 * code calls belong to the app or to other libraries.
 */
package unnamed;

public final class Arrangement2 {
    private Arrangement2() {
    }

    public static ModifierAdapter materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierAdapter materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
