/*
 * Material 3's SheetValue under its obfuscated decompiled name, in the real enum's order: where a
 * modal bottom sheet rests.
 */
package unnamed;

public enum ok3 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
