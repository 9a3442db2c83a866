/*
 * TODO
 */
package unnamed;

public class FutureState {
}
