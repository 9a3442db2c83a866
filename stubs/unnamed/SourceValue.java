/*
 * Stands in for the image loader's fetcher factory as its component registry takes it: the
 * factory paired with the data type it fetches (see SourceEntry).
 */
package unnamed;

public interface SourceValue {
}
