/*
 * TODO
 */
package unnamed;

public class AppGraph {
}
