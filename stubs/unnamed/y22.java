/*
 * Stands in, under a name the decompiled layouts call, for the Compose UI's ComposedModifierKt.materialize
 * (p0; see ModifierMaterializer). This holds only that member; the class's other members the code calls
 * (y0, H, J) belong to other libraries.
 */
package unnamed;

public final class y22 {
    private y22() {
    }

    public static ModifierAdapter p0(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
