/*
 * A single-method contract that maps any object to a MappedValue.
 */
package unnamed;

public interface ValueTransformer2 {
    MappedValue apply(Object obj);
}
