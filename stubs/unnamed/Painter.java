/*
 * TODO
 */
package unnamed;

public class Painter {
}
