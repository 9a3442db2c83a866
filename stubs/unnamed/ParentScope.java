/*
 * Stands in for the data type (a KClass) that the image loader's registry pairs with a fetcher
 * factory (see SourceEntry).
 */
package unnamed;

public interface ParentScope {
}
