/*
 * A node whose pending changes are written out on flush.
 */
package unnamed;

public interface ViewNode {
    void flush();
}
