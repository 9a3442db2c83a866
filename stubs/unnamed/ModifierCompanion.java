/*
 * Stands in for the empty modifier (the real Modifier companion) under the names the decompiled code
 * reads: ModifierCompanion.INSTANCE, .instance and .EMPTY are one modifier that adds nothing. It is also
 * of the modifier names EmptyModifier and ModifierRoot, under which the code reads it too.
 */
package unnamed;

public final class ModifierCompanion extends ModifierAdapter implements EmptyModifier, ModifierRoot {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion EMPTY = INSTANCE;

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
