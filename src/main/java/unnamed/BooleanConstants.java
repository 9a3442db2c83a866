/*
 * Holds one shared ValueHolder wrapping Boolean.TRUE for reuse.
 */
package unnamed;

public abstract class BooleanConstants {

    public static final ValueHolder TRUE_VALUE = new ValueHolder(Boolean.TRUE);

}
