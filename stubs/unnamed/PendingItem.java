/*
 * An item waiting for a future, handed to an ItemProcessor when it fails.
 */
package unnamed;

public interface PendingItem {
}
