/*
 * TODO
 */
package unnamed;

public class ColorAnimations {
}
