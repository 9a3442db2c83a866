/*
 * Stands in for kotlinx.serialization's PrimitiveArrayBuilder (whose members are internal to the
 * library) under the name DoubleArrayBuilder extends: a growable primitive array, its size in use,
 * growing it, and the array cut to that size.
 */
package unnamed;

public abstract class ArrayBuilder {
    public abstract Object toArray();

    public abstract int getSize();

    public abstract void ensureCapacity(int requiredCapacity);
}
