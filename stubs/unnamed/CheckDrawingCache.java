/*
 * TODO
 */
package unnamed;

public class CheckDrawingCache {
}
