/*
 * One of the decompiled code's names for Compose's TwoWayConverter (a value to and from an animation
 * vector); the checkbox's float animations use Compose's own float converter.
 */
package unnamed;

public interface TwoWayConverter {
}
