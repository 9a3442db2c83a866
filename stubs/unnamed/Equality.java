/*
 * TODO
 */
package unnamed;

public class Equality {
}
