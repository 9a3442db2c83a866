/*
 * TODO
 */
package unnamed;

public class ScrollDispatcher {
}
