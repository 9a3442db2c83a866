/*
 * Stands in, under a name the decompiled layouts call, for the Compose UI's Composer.materialize (the
 * modifier with its composed parts resolved, see ModifierMaterializer), and for kotlinx.serialization's
 * Json { ... } (create: a Json configured by the given block, see JsonParser), and holds the manual-import
 * file row DispatchingFunction2 kind 0 calls (renderItem, ManualImportRows). The class's other members
 * the code calls belong to the app or to other libraries.
 */
package unnamed;

public final class Arrangement2 {
    private Arrangement2() {
    }

    public static JsonParser create(Object configure) {
        return JsonParser.create(configure);
    }

    public static ModifierAdapter materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierAdapter materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * The image decoder's target size for a source of srcWidth x srcHeight, packed (width high).
     * The requested size is read as the original size, so the source size is the target.
     */
    public static long fitSize(int srcWidth, int srcHeight, Object size, ScaleType scale, SizeSpec maxSize) {
        return (long) srcWidth << 32 | srcHeight & 0xffffffffL;
    }

    /** A density value: the nearest int (kotlin.math.roundToInt). */
    public static int toDensity(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** One file of the manual import: its check box (onToggle) and its target, which a tap changes (onPick). */
    public static void renderItem(ImportFile file, boolean included, boolean enabled, SuspendFunction onToggle, SuspendBlock onPick,
            Composer composer, int changed) {
        ManualImportRows.row(file, included, enabled, onToggle, onPick, composer);
    }
}
