/*
 * The type MainActivity holds the deep-link parser under; LinkParser is the one.
 */
package unnamed;

public interface RouteParser {
}
