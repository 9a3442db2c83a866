/*
 * A value stored in a slot table that wraps another one; the slot search matches either.
 */
package unnamed;

public class NodeWrapper {
    public Object wrapped;
}
