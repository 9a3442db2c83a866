/*
 * TODO
 */
package unnamed;

public class Listener {
}
