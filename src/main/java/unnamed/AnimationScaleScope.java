/*
 * Adds no members of its own and only extends Suspender.
 */
package unnamed;

public interface AnimationScaleScope extends Suspender {
}
