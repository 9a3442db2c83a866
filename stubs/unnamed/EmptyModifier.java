/*
 * One of the decompiled code's names for a Compose modifier, under which it also reads the empty modifier
 * (the real Modifier companion; see ModifierCompanion, which is of this type).
 */
package unnamed;

public interface EmptyModifier extends Modifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
    ModifierCompanion instance = INSTANCE;
}
