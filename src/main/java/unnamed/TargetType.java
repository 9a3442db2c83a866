/*
 * The data type the image loader's network fetcher is registered for: a URI (FetchRequest).
 */
package unnamed;

public interface TargetType {
}
