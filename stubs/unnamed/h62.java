/*
 * Stands in for Compose UI's Modifier.Node under its obfuscated name, as the element copies create and
 * update it: the tree's Modifier.Node (ModifierNodeBase).
 */
package unnamed;

public abstract class h62 extends ModifierNodeBase {
}
