/*
 * TODO
 */
package unnamed;

public class TransitionAnimation {
}
