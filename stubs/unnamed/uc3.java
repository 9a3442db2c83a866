/*
 * The value StateUpdater kinds 7 and 27 put into their state. No file of the tree passes one or calls
 * a member of it, so it has none.
 */
package unnamed;

public interface uc3 {
}
