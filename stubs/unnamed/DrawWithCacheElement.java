/*
 * TODO
 */
package unnamed;

public class DrawWithCacheElement {
}
