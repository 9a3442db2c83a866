/*
 * TODO
 */
package unnamed;

public class Ripples {
}
