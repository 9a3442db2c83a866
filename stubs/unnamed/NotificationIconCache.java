/*
 * Holds the notifications-off icon the notification screens build from path data on first use (null
 * until then).
 */
package unnamed;

public final class NotificationIconCache {
    public static VectorIcon notificationsOff;

    private NotificationIconCache() {
    }
}
