/*
 * The traversal key of the nodes that keep a DragState in step with their layout.
 */
package unnamed;

public enum InputSourceType {
    Source
}
