/*
 * Stands in for one child held by a ChildContainer (a subcomposition slot).
 */
package unnamed;

public interface ChildEntry {
}
