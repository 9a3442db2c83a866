/*
 * Stands in for kotlin.Lazy under the name LazyHolder.
 */
package unnamed;

public interface LazyHolder extends Lazy {
}
