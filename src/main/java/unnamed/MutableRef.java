/*
 * A reference whose value can be read and replaced; it starts with the value it is made with.
 */
package unnamed;

public final class MutableRef {
    public Object value;

    public MutableRef(Object value) {
        this.value = value;
    }
}
