/*
 * A set of tracked nodes that MultipartBuilder.dispatch files nodes into: items is the ElementSet.
 */
package unnamed;

public class TrackedSet {
    public Object items = new ElementSet();

    public void add(TrackedNode node) {
        ((ElementSet) items).add(node);
    }
}
