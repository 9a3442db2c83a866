/*
 * Stands in for Compose's AnimationEndReason: why an animation ended.
 */
package unnamed;

public enum qe {
    BoundReached, Finished
}
