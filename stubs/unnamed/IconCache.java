/*
 * Holds icons the app builds from path data on first use (the battery-full, build and folder-off icons):
 * each is null until the composable that needs it builds it and stores it here, and is reused afterwards.
 */
package unnamed;

public final class IconCache {
    public static VectorIcon batteryFull;
    public static VectorIcon build;
    public static VectorIcon folderOff;

    private IconCache() {
    }
}
