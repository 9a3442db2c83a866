/*
 * Holds icons the app builds from path data on first use (the battery-full, build, folder-off, file download and upload icons):
 * each is null until the composable that needs it builds it and stores it here, and is reused afterwards.
 */
package unnamed;

public final class IconCache {
    public static VectorIcon batteryFull;
    public static VectorIcon build;
    public static VectorIcon folderOff;
    public static VectorIcon fileDownload;
    public static VectorIcon fileUpload;

    /** The icon of a server row (the servers icon of the maintenance screens). */
    public static VectorIcon serverIcon() {
        return new VectorIcon(MaintenancePartsKt.serversIcon());
    }

    private IconCache() {
    }
}
