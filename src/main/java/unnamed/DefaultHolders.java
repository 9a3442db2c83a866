/*
 * Holds shared ValueHolder defaults and reads the bitmap config through one of them:
 * getBitmapConfig resolves composeScreen against DEFAULT_CONFIG_STATE and casts the result.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Every holder below is its own instance, so an identity comparison tells TRUE_STATE from
 * TRUE_STATE_ALT and NULL_STATE from EMPTY_STATE even though their values are equal.
 */
public abstract class DefaultHolders {

    /** Default color state. */
    public static final ValueHolder DEFAULT_COLOR_STATE =
            new ValueHolder(ColorDefaults.DEFAULT_COLOR);

    /** Default config state. */
    public static final ValueHolder DEFAULT_CONFIG_STATE =
            new ValueHolder(ConfigDefaults.DEFAULT_CONFIG);

    /** Null state. */
    public static final ValueHolder NULL_STATE = new ValueHolder(null);

    /** True state. */
    public static final ValueHolder TRUE_STATE = new ValueHolder(Boolean.TRUE);

    /** Empty state. */
    public static final ValueHolder EMPTY_STATE = new ValueHolder(null);

    /** True state (alternate). */
    public static final ValueHolder TRUE_STATE_ALT = new ValueHolder(Boolean.TRUE);

    /** False state. */
    public static final ValueHolder FALSE_STATE = new ValueHolder(Boolean.FALSE);

    public static final Bitmap.Config getBitmapConfig(ImageRequestData composeScreen) {
        // A looked-up value that is not a Bitmap.Config makes this cast throw ClassCastException,
        // while a null value passes through as null.
        return (Bitmap.Config)
                ComposeScreens.getDefaultLocal(
                        composeScreen, DefaultHolders.DEFAULT_CONFIG_STATE);
    }
}
