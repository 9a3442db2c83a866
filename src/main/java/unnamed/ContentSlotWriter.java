/*
 * Abstract writer over indexed slots: callers set, insert or remove values, remove ranges and move
 * nodes, then commit or reset; clear does nothing by default.
 */
package unnamed;

public interface ContentSlotWriter {
    void reset();
    void commit();
    default void clear() {
    }
    void setValue(int index, Object value);
    Object currentValue();
    void insertValue(int index, Object value);
    void removeValue(Object value);
    void removeRange(int index, int count);
    void moveNode(int from, int to, int count);
    /**
     * Passes currentValue() and the given state to the block.
     */
    default void applyTo(SuspendFunction2 block, Object state) {
        block.invoke(this.currentValue(), state);
    }
}
