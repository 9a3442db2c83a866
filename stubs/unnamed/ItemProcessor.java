/*
 * Takes pending items one by one.
 */
package unnamed;

public interface ItemProcessor {
    void process(PendingItem item);
}
