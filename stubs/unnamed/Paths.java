/*
 * TODO
 */
package unnamed;

public class Paths {
}
