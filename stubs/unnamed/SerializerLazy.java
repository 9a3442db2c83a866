/*
 * Stands in for kotlin.Lazy under the name SerializerLazy.
 */
package unnamed;

public interface SerializerLazy extends Lazy {
}
