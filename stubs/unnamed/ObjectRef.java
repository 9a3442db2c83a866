/*
 * Stands in for kotlin.jvm.internal.Ref.ObjectRef: a box holding one captured variable that a
 * lambda and its creator both write and read, as element.
 */
package unnamed;

public final class ObjectRef {
    public Object element;

    public Object getValue() {
        return element;
    }

    public void setValue(Object value) {
        element = value;
    }
}
