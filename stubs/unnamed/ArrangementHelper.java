/*
 * Another name the decompiled layouts call Composer.materialize by: see ModifierMaterializer.
 */
package unnamed;

public final class ArrangementHelper {
    private ArrangementHelper() {
    }

    public static ModifierAdapter materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
