/*
 * TODO
 */
package unnamed;

public class BeyondBoundsScope {
}
