/*
 * TODO
 */
package unnamed;

public class Bounds {
}
