/*
 * TODO
 */
package unnamed;

public class TouchTargets {
}
