/*
 * One of the decompiled code's names for a Compose modifier; it is a real androidx Modifier, and
 * ModifierAdapter, which every modifier function here returns, is of this type.
 */
package unnamed;

public interface ModifierChain extends UiModifier {
}
