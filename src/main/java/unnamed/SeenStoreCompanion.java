/*
 * The companion object of SeenStore; it holds nothing of its own.
 */
package unnamed;

public final class SeenStoreCompanion {
}
