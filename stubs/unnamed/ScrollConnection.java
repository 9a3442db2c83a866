/*
 * TODO
 */
package unnamed;

public class ScrollConnection {
}
