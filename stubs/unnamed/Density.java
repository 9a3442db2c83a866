/*
 * TODO
 */
package unnamed;

public class Density {
}
