/*
 * TODO
 */
package unnamed;

public class Tweens {
}
