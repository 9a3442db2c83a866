/*
 * TODO
 */
package unnamed;

public class BeyondBoundsInfo {
}
