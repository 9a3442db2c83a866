/*
 * One of the decompiled code's names for a Compose modifier (here the size modifiers it reads from
 * SizeModifiers); it is a real androidx Modifier, and ModifierAdapter is of this type.
 */
package unnamed;

public interface FillModifier extends Modifier {
}
