/*
 * isAttached reports the attached flag of the source's node; source must be a ModifierNodeBase or
 * the cast fails.
 */
package unnamed;

public final class FlagProvider implements FlagSource {
    public static final CallbackFactory defaultCallback = new CallbackFactory((byte) 13);
    public CameraStateHolder source;

    @Override
    public final boolean isAttached() {
        return ((ModifierNodeBase) this.source).getNode().isAttached();
    }
}
