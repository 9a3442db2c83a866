/*
 * Another name the screens read the navigator's composition local by: see NavLocals.
 */
package unnamed;

public final class NavigatorLocals {
    public static final CompositionLocalKey LOCAL = NavLocals.NAVIGATOR;

    private NavigatorLocals() {
    }
}
