/*
 * Stands in, under another name the decompiled code reads, for the empty modifier (the real Modifier
 * companion; see ModifierCompanion).
 */
package unnamed;

public final class EmptyModifier {
    public static final ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion instance = INSTANCE;

    private EmptyModifier() {
    }
}
