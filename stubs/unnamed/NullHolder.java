/*
 * Holds one value that must be there when it is read.
 */
package unnamed;

public final class NullHolder {
    public Object value;
}
