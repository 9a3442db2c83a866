/*
 * Stands in for kotlinx.serialization's ClassValueReferences: one soft-reference slot (cb2) per class.
 */
package unnamed;

public class r60 extends ClassValue<Object> {
    @Override
    protected Object computeValue(Class<?> type) {
        return new cb2();
    }
}
