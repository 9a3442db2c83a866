/*
 * Holds a ClipMode; DEFAULT is one shared instance set to ClipMode.Clip when the class loads.
 */
package unnamed;

public final class ClipModeHolder {

    public static final ClipModeHolder DEFAULT;
    public ClipMode mode;

    static {
        ClipMode clip = ClipMode.Clip;
        ClipModeHolder holder = new ClipModeHolder();
        holder.mode = clip;
        DEFAULT = holder;
    }
}
