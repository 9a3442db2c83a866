/*
 * Stands in for Compose's SemanticsPropertyReceiver: what a semantics modifier node writes its
 * properties to.
 */
package unnamed;

public interface SemanticsReceiver {
}
