/*
 * TODO
 */
package unnamed;

public class TouchTargetSize {
}
