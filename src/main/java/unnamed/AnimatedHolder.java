/*
 * Holds one animated value (a RangeCoordinator over Compose's Animatable). DEFAULT is the shared
 * holder that starts at 0.
 */
package unnamed;

public final class AnimatedHolder {
    public static final AnimatedHolder DEFAULT = new AnimatedHolder(new RangeCoordinator(Float.valueOf(0.0F), null, null, 12));
    public final RangeCoordinator coordinator;

    public AnimatedHolder(RangeCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
