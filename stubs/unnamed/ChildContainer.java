/*
 * Stands in for the owner of ChildEntry children that releases one when it is no longer needed.
 */
package unnamed;

public interface ChildContainer {
    void release(ChildEntry child, boolean deactivate);
}
