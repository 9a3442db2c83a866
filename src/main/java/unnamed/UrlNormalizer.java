/*
 * TODO
 */
package unnamed;

public class UrlNormalizer {
}
