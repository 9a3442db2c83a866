/*
 * TODO
 */
package unnamed;

public class Layouts {
}
