/*
 * TODO
 */
package unnamed;

public class AnimationSpec {
}
