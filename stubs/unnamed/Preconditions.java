/*
 * TODO
 */
package unnamed;

public class Preconditions {
}
