/*
 * TODO
 */
package unnamed;

public class BeyondBoundsState {
}
