/*
 * A modifier node a ChainNode tracks: node is the node itself, with its layout node and coordinator,
 * and what it is attached to (null while detached).
 */
package unnamed;

public class TrackedNode implements TilingMode {
    public Object node = this;
    public UiNode layoutNode;
    public DrawScopeRef coordinator;
    public Object attachment;
}
