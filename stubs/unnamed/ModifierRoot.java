/*
 * Stands in, under another name the decompiled code reads, for the empty modifier (the real Modifier
 * companion; see ModifierCompanion).
 */
package unnamed;

public final class ModifierRoot {
    public static final ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion EMPTY = INSTANCE;

    private ModifierRoot() {
    }
}
