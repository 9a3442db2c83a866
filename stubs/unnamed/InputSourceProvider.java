/*
 * Stands in for Compose's TraversableNode: the key nodes of one kind are found by.
 */
package unnamed;

public interface InputSourceProvider {
    Object getInputSource();
}
