/*
 * Stands in, under a name the decompiled layouts call, for the Compose UI's ComposedModifierKt.materialize
 * (p0; see ModifierMaterializer) and for the Kotlin standard library's Double.roundToLong (y0). This holds
 * only those members; the class's other members the code calls (H, J) belong to other libraries.
 */
package unnamed;

public final class y22 {
    private y22() {
    }

    public static long y0(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static ModifierAdapter p0(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
