/*
 * Stands in for kotlin.jvm.internal.Ref.ObjectRef under the name ObjectHolder: a box for one
 * value that a reader lambda fills in and its creator reads back.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
