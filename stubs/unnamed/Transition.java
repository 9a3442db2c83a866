/*
 * TODO
 */
package unnamed;

public class Transition {
}
