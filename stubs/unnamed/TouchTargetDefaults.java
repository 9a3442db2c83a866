/*
 * TODO
 */
package unnamed;

public class TouchTargetDefaults {
}
